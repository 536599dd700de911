/*
 * Renders a preview of a skin image and saves the original skin to the device's picture gallery as
 * a background WorkManager job. doWork decodes a PNG left in the app cache. It crops the arm, body
 * and leg regions, with their overlay layers, from one of four layouts chosen by image width and
 * arm style. It lays them onto a small front-view canvas, scales it up, stacks a head image on top
 * and places a full-body render beside it. The untouched skin is then written as a PNG, either to
 * a public folder before Android Q or through MediaStore from Q on. A notification shows the
 * preview and opens the saved image, and the saved URI is returned as output data under
 * "uriString".
 */
package mini.tools.minecrafthdskins.data.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import app.skin.SkinImageUtils;
import app.notification.MediaScanListener;
import app.notification.NotificationChannels;

import mini.tools.minecrafthdskins.R;

/**
 * Worker subclass whose doWork runs synchronously on WorkManager's background executor, so the
 * pixel loops and file writes here stay off the main thread.
 */
public class DownloadBitmapToGallery extends Worker {
    public DownloadBitmapToGallery(Context context, WorkerParameters params) {
        super(context, params);

    }

    /**
     * Returns failure only when the cached skin cannot be decoded or, before Android Q, when the
     * destination file cannot be opened; every other path ends in success carrying the saved URI.
     */
    @Override
    public final ListenableWorker.Result doWork() {

        // Both keys come from the work request's input Data; name and timestamp are joined into
        // the saved file name, and name also labels the notification text.
        String name = getInputData().getString("name");
        String timeNow = getInputData().getString("timestamp");
        // The skin is read from a fixed file in the cache directory, so whoever enqueues this work
        // must have written cachesource.png there first.
        File sourceBitmap = new File(getApplicationContext().getCacheDir(), "cachesource.png");
        Bitmap skin = BitmapFactory.decodeFile(sourceBitmap.getPath());
        Bitmap avatar = null;
        // BitmapFactory.decodeFile returns null for a missing or undecodable file; the work then
        // fails before anything is saved or any notification is posted.
        if (skin == null){
            //error
            return ListenableWorker.Result.failure();
        }
        // Layout choice: width 128 or more uses the doubled coordinates below, and anything
        // narrower falls to the 64 layouts, classic if SkinImageUtils.isClassicSkin accepts the
        // image and slim otherwise.
        if (skin.getWidth() >= 128) {
            //128x128 skin - all original size
            // old-format skins are converted before cropping, as in the 64 branches below
            Bitmap skinSource = skin;
            if(SkinImageUtils.isOldSkinFormat(skin)) {
                skinSource = SkinImageUtils.convertLegLayer(skin);
            }
            // The arm style is judged on skinSource, the possibly converted image, so the check
            // sees the same pixels the crops will read.
            boolean isClassic = SkinImageUtils.isClassicSkin128(skinSource);
            if (isClassic) {
                // Every 128 crop is the matching 64 crop with coordinates and sizes doubled, for
                // example the 64 left arm at (36, 52, 4x12) becomes (72, 104, 8x24);
                // Bitmap.createBitmap throws IllegalArgumentException if a region runs past the
                // source, so the source must reach x 112 and y 128.
                Bitmap leftArm = Bitmap.createBitmap(skinSource, 72, 104, 8, 24);
                Bitmap rightArm = Bitmap.createBitmap(skinSource, 88, 40, 8, 24);
                Bitmap body = Bitmap.createBitmap(skinSource, 40, 40, 16, 24);
                Bitmap leftLeg = Bitmap.createBitmap(skinSource, 40, 104, 8, 24);
                Bitmap rightLeg = Bitmap.createBitmap(skinSource, 8, 40, 8, 24);
                Bitmap leftArmOverlay = Bitmap.createBitmap(skinSource, 104, 104, 8, 24);
                Bitmap rightArmOverlay = Bitmap.createBitmap(skinSource, 88, 72, 8, 24);
                Bitmap bodyOverlay = Bitmap.createBitmap(skinSource, 40, 72, 16, 24);
                Bitmap leftLegOverlay = Bitmap.createBitmap(skinSource, 8, 104, 8, 24);
                Bitmap rightLegOverlay = Bitmap.createBitmap(skinSource, 8, 72, 8, 24);
                // Classic 128 canvas is (8 + 8 + 16) x (24 + 24) = 32 x 48. It is the column widths
                // side by side, with a top and a bottom row of 24 pixels each.
                Bitmap compositeBg = Bitmap.createBitmap(leftArm.getWidth() + rightArm.getWidth() + body.getWidth(), leftArm.getHeight() + leftLeg.getHeight(), Bitmap.Config.ARGB_8888);
                // The loop bound comes from leftArm, but the pixels come from rightArm and land in
                // columns 0 to 7; both crops are 8x24, so the bounds agree.
                for (int x = 0; x < leftArm.getWidth(); x++) {
                    for (int y = 0; y < leftArm.getHeight(); y++) {
                        compositeBg.setPixel(x, y, rightArm.getPixel(x, y));
                    }
                }
                // The body fills columns 8 to 23 of the top row, directly after the 8-wide arm
                // column.
                for (int x = 0; x < body.getWidth(); x++) {
                    for (int y = 0; y < body.getHeight(); y++) {
                        compositeBg.setPixel(leftArm.getWidth() + x, y, body.getPixel(x, y));
                    }
                }
                // The pixels here come from the left-arm crop and land at x = 8 + 16 = 24, the
                // right-hand column of the canvas.
                for (int x = 0; x < rightArm.getWidth(); x++) {
                    for (int y = 0; y < rightArm.getHeight(); y++) {
                        compositeBg.setPixel(leftArm.getWidth() + body.getWidth() + x, y, leftArm.getPixel(x, y));
                    }
                }
                // The bottom row starts at y = 24, the body height; the right-leg crop lands in
                // columns 8 to 15, so the outer columns of the bottom row stay transparent.
                for (int x = 0; x < leftLeg.getWidth(); x++) {
                    for (int y = 0; y < leftLeg.getHeight(); y++) {
                        compositeBg.setPixel(leftArm.getWidth() + x, body.getHeight() + y, rightLeg.getPixel(x, y));
                    }
                }
                // The left-leg crop sits at x = 8 + 8 = 16, beside the right leg and under the
                // right half of the body.
                for (int x = 0; x < rightLeg.getWidth(); x++) {
                    for (int y = 0; y < rightLeg.getHeight(); y++) {
                        compositeBg.setPixel(leftArm.getWidth() + leftLeg.getWidth() + x, body.getHeight() + y, leftLeg.getPixel(x, y));
                    }
                }


                // Overlays are drawn only after every base layer. A pixel equal to 0 (fully
                // transparent black) is skipped, and any other pixel replaces the base pixel
                // outright with no alpha blending, so partly transparent overlay pixels are copied
                // as they are.
                for (int x = 0; x < rightArmOverlay.getWidth(); x++) {
                    for (int y = 0; y < rightArmOverlay.getHeight(); y++) {
                        if (rightArmOverlay.getPixel(x, y) != 0) {
                            compositeBg.setPixel(x, y, rightArmOverlay.getPixel(x, y));
                        }
                    }
                }

                // leftArmOverlay's width is used as the body offset; it is 8, the same as the base
                // arm column, so the body overlay lines up with the body at x 8.
                for (int x = 0; x < bodyOverlay.getWidth(); x++) {
                    for (int y = 0; y < bodyOverlay.getHeight(); y++) {
                        if (bodyOverlay.getPixel(x, y) != 0) {
                            compositeBg.setPixel(leftArmOverlay.getWidth() + x, y, bodyOverlay.getPixel(x, y));
                        }
                    }
                }
                for (int x = 0; x < leftArmOverlay.getWidth(); x++) {
                    for (int y = 0; y < leftArmOverlay.getHeight(); y++) {
                        if (leftArmOverlay.getPixel(x, y) != 0) {
                            compositeBg.setPixel(leftArm.getWidth() + body.getWidth() + x, y, leftArmOverlay.getPixel(x, y));
                        }
                    }
                }

                for (int x = 0; x < rightLegOverlay.getWidth(); x++) {
                    for (int y = 0; y < rightLegOverlay.getHeight(); y++) {
                        if (rightLegOverlay.getPixel(x, y) != 0) {
                            compositeBg.setPixel(leftArm.getWidth() + x, body.getHeight() + y, rightLegOverlay.getPixel(x, y));
                        }
                    }
                }

                for (int x = 0; x < leftLegOverlay.getWidth(); x++) {
                    for (int y = 0; y < leftLegOverlay.getHeight(); y++) {
                        if (leftLegOverlay.getPixel(x, y) != 0) {
                            compositeBg.setPixel(leftArm.getWidth() + leftLeg.getWidth() + x, body.getHeight() + y, leftLegOverlay.getPixel(x, y));
                        }
                    }
                }

                // The ten crops are freed once their pixels are copied; none is read after this
                // point.
                leftArm.recycle();
                rightArm.recycle();
                body.recycle();
                leftLeg.recycle();
                rightLeg.recycle();
                leftArmOverlay.recycle();
                rightArmOverlay.recycle();
                bodyOverlay.recycle();
                rightLegOverlay.recycle();
                leftLegOverlay.recycle();

                // Scaling by 9 with filtering off keeps hard pixel edges: the 32x48 canvas becomes
                // 288x432.
                Bitmap scaledUpComposite = Bitmap.createScaledBitmap(compositeBg, compositeBg.getWidth() * 9, compositeBg.getHeight() * 9, false);
                // The head is built from skin, not skinSource, so an old-format conversion does
                // not reach the head image.
                Bitmap skinHead = SkinImageUtils.buildHeadAvatar128(skin);
                // The classic branches use the Alt stacking and the slim branches use the plain
                // one. Keep each pairing when editing a layout.
                avatar = SkinImageUtils.stackScaledImageAlt(skinHead, scaledUpComposite);
                // These are recycled only after stacking has returned avatar; freeing them earlier
                // would leave the stacking call reading recycled bitmaps.
                compositeBg.recycle();
                scaledUpComposite.recycle();
            } else {
                //slim 128
                Bitmap rightArm = Bitmap.createBitmap(skinSource, 88, 40, 6, 24);
                // Slim 128 arms are 6 pixels wide instead of 8; body and legs keep the classic
                // sizes and coordinates.
                Bitmap leftArm = Bitmap.createBitmap(skinSource, 72, 104, 6, 24);
                Bitmap body = Bitmap.createBitmap(skinSource, 40, 40, 16, 24);
                Bitmap leftLeg = Bitmap.createBitmap(skinSource, 40, 104, 8, 24);
                Bitmap rightLeg = Bitmap.createBitmap(skinSource, 8, 40, 8, 24);
                Bitmap leftArmOverlay = Bitmap.createBitmap(skinSource, 104, 104, 6, 24);
                Bitmap rightArmOverlay = Bitmap.createBitmap(skinSource, 88, 72, 6, 24);
                Bitmap bodyOverlay = Bitmap.createBitmap(skinSource, 40, 72, 16, 24);
                Bitmap leftLegOverlay = Bitmap.createBitmap(skinSource, 8, 104, 8, 24);
                Bitmap rightLegOverlay = Bitmap.createBitmap(skinSource, 8, 72, 8, 24);
                // Slim 128 canvas is (8 + 8 + 16) x 48 = 32 x 48, the same as classic. Only the
                // crop widths and offsets differ.
                Bitmap compositeBg = Bitmap.createBitmap(leftLeg.getWidth() + rightLeg.getWidth() + body.getWidth(), rightArm.getHeight() + leftLeg.getHeight(), Bitmap.Config.ARGB_8888);
                // Offset 2 is 8 - 6, pushing the 6-wide right arm to columns 2 to 7 so it touches
                // the body, which starts at x 8.
                for (int x = 0; x < rightArm.getWidth(); x++) {
                    for (int y = 0; y < rightArm.getHeight(); y++) {
                        compositeBg.setPixel(x + 2, y, rightArm.getPixel(x, y));
                    }
                }
                for (int x = 0; x < body.getWidth(); x++) {
                    for (int y = 0; y < body.getHeight(); y++) {
                        compositeBg.setPixel(2 + rightArm.getWidth() + x, y, body.getPixel(x, y));
                    }
                }
                // x = 2 + 16 + 6 = 24, so the left arm fills columns 24 to 29 against the body's
                // right edge, and columns 30 and 31 stay transparent.
                for (int x = 0; x < leftArm.getWidth(); x++) {
                    for (int y = 0; y < leftArm.getHeight(); y++) {
                        compositeBg.setPixel(2 + body.getWidth() + leftArm.getWidth() + x, y, leftArm.getPixel(x, y));
                    }
                }
                // 2 + 6 = 8 and 2 + 8 + 6 = 16: the legs land at the same columns as in the
                // classic layout, under the body.
                for (int x = 0; x < rightLeg.getWidth(); x++) {
                    for (int y = 0; y < rightLeg.getHeight(); y++) {
                        compositeBg.setPixel(2 + rightArm.getWidth() + x, body.getHeight() + y, rightLeg.getPixel(x, y));
                    }
                }
                for (int x = 0; x < leftLeg.getWidth(); x++) {
                    for (int y = 0; y < leftLeg.getHeight(); y++) {
                        compositeBg.setPixel(2 + rightLeg.getWidth() + rightArm.getWidth() + x, body.getHeight() + y, leftLeg.getPixel(x, y));
                    }
                }

                // Each overlay reuses the offset of its base part, 2 for the right arm and 2 + 6
                // for the body, so the layers stay aligned.
                for (int x = 0; x < rightArmOverlay.getWidth(); x++) {
                    for (int y = 0; y < rightArmOverlay.getHeight(); y++) {
                        if (rightArmOverlay.getPixel(x, y) != 0) {
                            compositeBg.setPixel(2 + x, y, rightArmOverlay.getPixel(x, y));
                        }
                    }
                }

                for (int x = 0; x < bodyOverlay.getWidth(); x++) {
                    for (int y = 0; y < bodyOverlay.getHeight(); y++) {
                        if (bodyOverlay.getPixel(x, y) != 0) {
                            compositeBg.setPixel(2 + rightArmOverlay.getWidth() + x, y, bodyOverlay.getPixel(x, y));
                        }
                    }
                }

                for (int x = 0; x < leftArmOverlay.getWidth(); x++) {
                    for (int y = 0; y < leftArmOverlay.getHeight(); y++) {
                        if (leftArmOverlay.getPixel(x, y) != 0) {
                            compositeBg.setPixel(2 + bodyOverlay.getWidth() + rightArm.getWidth() + x, y, leftArmOverlay.getPixel(x, y));
                        }
                    }
                }

                for (int x = 0; x < rightLegOverlay.getWidth(); x++) {
                    for (int y = 0; y < rightLegOverlay.getHeight(); y++) {
                        if (rightLegOverlay.getPixel(x, y) != 0) {
                            compositeBg.setPixel(2 + rightArm.getWidth() + x, body.getHeight() + y, rightLegOverlay.getPixel(x, y));
                        }
                    }
                }

                for (int x = 0; x < leftLegOverlay.getWidth(); x++) {
                    for (int y = 0; y < leftLegOverlay.getHeight(); y++) {
                        if (leftLegOverlay.getPixel(x, y) != 0) {
                            compositeBg.setPixel(2 + rightLeg.getWidth() + rightArm.getWidth() + x, body.getHeight() + y, leftLegOverlay.getPixel(x, y));
                        }
                    }
                }


                rightArm.recycle();
                leftArm.recycle();
                body.recycle();
                leftLeg.recycle();
                rightLeg.recycle();
                leftArmOverlay.recycle();
                rightArmOverlay.recycle();
                bodyOverlay.recycle();
                leftLegOverlay.recycle();
                rightLegOverlay.recycle();

                // Same 9x nearest-neighbour scale, giving 288x432 from the 32x48 canvas.
                Bitmap scaledUpComposite = Bitmap.createScaledBitmap(compositeBg, compositeBg.getWidth() * 9, compositeBg.getHeight() * 9, false);
                Bitmap skinHead = SkinImageUtils.buildHeadAvatar128(skin);
                avatar = SkinImageUtils.stackScaledImage(skinHead, scaledUpComposite);
                compositeBg.recycle();
                scaledUpComposite.recycle();
            }

        } else if (SkinImageUtils.isClassicSkin(skin)) {

            // old-format skins are converted before cropping
            Bitmap skinSource = skin;
            // The crops below read skinSource, the converted copy when isOldSkinFormat is true.
            // The head avatar and the saved file still use skin.
            if(SkinImageUtils.isOldSkinFormat(skin)) {
                // Conversion result becomes skinSource; the original skin bitmap is left as it is.
                skinSource = SkinImageUtils.convertLegLayer(skin);
            }

            // 64-layout crops read up to x 56 and y 64, so the image must be at least 56 wide and
            // 64 tall or createBitmap throws.
            Bitmap leftArm = Bitmap.createBitmap(skinSource, 36, 52, 4, 12);
            Bitmap rightArm = Bitmap.createBitmap(skinSource, 44, 20, 4, 12);
            Bitmap body = Bitmap.createBitmap(skinSource, 20, 20, 8, 12);
            Bitmap leftLeg = Bitmap.createBitmap(skinSource, 20, 52, 4, 12);
            Bitmap rightLeg = Bitmap.createBitmap(skinSource, 4, 20, 4, 12);
            Bitmap leftArmOverlay = Bitmap.createBitmap(skinSource, 52, 52, 4, 12);
            Bitmap rightArmOverlay = Bitmap.createBitmap(skinSource, 44, 36, 4, 12);
            Bitmap bodyOverlay = Bitmap.createBitmap(skinSource, 20, 36, 8, 12);
            Bitmap leftLegOverlay = Bitmap.createBitmap(skinSource, 4, 52, 4, 12);
            Bitmap rightLegOverlay = Bitmap.createBitmap(skinSource, 4, 36, 4, 12);
            // Classic 64 canvas is (4 + 4 + 8) x (12 + 12) = 16 x 24.
            Bitmap compositeBg = Bitmap.createBitmap(leftArm.getWidth() + rightArm.getWidth() + body.getWidth(), leftArm.getHeight() + leftLeg.getHeight(), Bitmap.Config.ARGB_8888);
            // Column order matches the classic 128 branch at half the size: right-arm crop at x 0
            // to 3, body at 4 to 11, left-arm crop at 12 to 15.
            for (int x = 0; x < leftArm.getWidth(); x++) {
                for (int y = 0; y < leftArm.getHeight(); y++) {
                    compositeBg.setPixel(x, y, rightArm.getPixel(x, y));
                }
            }
            for (int x = 0; x < body.getWidth(); x++) {
                for (int y = 0; y < body.getHeight(); y++) {
                    compositeBg.setPixel(leftArm.getWidth() + x, y, body.getPixel(x, y));
                }
            }
            for (int x = 0; x < rightArm.getWidth(); x++) {
                for (int y = 0; y < rightArm.getHeight(); y++) {
                    compositeBg.setPixel(leftArm.getWidth() + body.getWidth() + x, y, leftArm.getPixel(x, y));
                }
            }
            for (int x = 0; x < leftLeg.getWidth(); x++) {
                for (int y = 0; y < leftLeg.getHeight(); y++) {
                    compositeBg.setPixel(leftArm.getWidth() + x, body.getHeight() + y, rightLeg.getPixel(x, y));
                }
            }
            for (int x = 0; x < rightLeg.getWidth(); x++) {
                for (int y = 0; y < rightLeg.getHeight(); y++) {
                    compositeBg.setPixel(leftArm.getWidth() + leftLeg.getWidth() + x, body.getHeight() + y, leftLeg.getPixel(x, y));
                }
            }

            // Same overlay rule as above: 0 pixels skipped, all others overwrite the base layer.
            for (int x = 0; x < rightArmOverlay.getWidth(); x++) {
                for (int y = 0; y < rightArmOverlay.getHeight(); y++) {
                    if (rightArmOverlay.getPixel(x, y) != 0) {
                        compositeBg.setPixel(x, y, rightArmOverlay.getPixel(x, y));
                    }
                }
            }

            for (int x = 0; x < bodyOverlay.getWidth(); x++) {
                for (int y = 0; y < bodyOverlay.getHeight(); y++) {
                    if (bodyOverlay.getPixel(x, y) != 0) {
                        compositeBg.setPixel(leftArmOverlay.getWidth() + x, y, bodyOverlay.getPixel(x, y));
                    }
                }
            }
            for (int x = 0; x < leftArmOverlay.getWidth(); x++) {
                for (int y = 0; y < leftArmOverlay.getHeight(); y++) {
                    if (leftArmOverlay.getPixel(x, y) != 0) {
                        compositeBg.setPixel(leftArm.getWidth() + body.getWidth() + x, y, leftArmOverlay.getPixel(x, y));
                    }
                }
            }

            for (int x = 0; x < rightLegOverlay.getWidth(); x++) {
                for (int y = 0; y < rightLegOverlay.getHeight(); y++) {
                    if (rightLegOverlay.getPixel(x, y) != 0) {
                        compositeBg.setPixel(leftArm.getWidth() + x, body.getHeight() + y, rightLegOverlay.getPixel(x, y));
                    }
                }
            }

            for (int x = 0; x < leftLegOverlay.getWidth(); x++) {
                for (int y = 0; y < leftLegOverlay.getHeight(); y++) {
                    if (leftLegOverlay.getPixel(x, y) != 0) {
                        compositeBg.setPixel(leftArm.getWidth() + leftLeg.getWidth() + x, body.getHeight() + y, leftLegOverlay.getPixel(x, y));
                    }
                }
            }


            leftArm.recycle();
            rightArm.recycle();
            body.recycle();
            leftLeg.recycle();
            rightLeg.recycle();
            leftArmOverlay.recycle();
            rightArmOverlay.recycle();
            bodyOverlay.recycle();
            rightLegOverlay.recycle();
            leftLegOverlay.recycle();

            // 16x24 scaled by 9 gives 144x216.
            Bitmap scaledUpComposite = Bitmap.createScaledBitmap(compositeBg, compositeBg.getWidth() * 9, compositeBg.getHeight() * 9, false);
            // buildHeadAvatar is given skin, not skinSource, so the head comes from the unconverted
            // image.
            Bitmap skinHead = SkinImageUtils.buildHeadAvatar(skin);
            // Classic 64 pairs with the Alt stacking, as in classic 128.
            avatar = SkinImageUtils.stackScaledImageAlt(skinHead, scaledUpComposite);
            compositeBg.recycle();
            scaledUpComposite.recycle();

        } else {

            // old-format skins are converted before cropping
            Bitmap skinSource = skin;
            if(SkinImageUtils.isOldSkinFormat(skin)) {
                skinSource = SkinImageUtils.convertLegLayer(skin);
            }

            // Slim 64 parts are 3 wide. The "1 +" offsets below place them inside the 4-wide
            // columns of the 16-wide canvas.
            Bitmap rightArm = Bitmap.createBitmap(skinSource, 44, 20, 3, 12);
            // Slim 64 arms are 3 wide; legs and body keep the classic 64 regions.
            Bitmap leftArm = Bitmap.createBitmap(skinSource, 36, 52, 3, 12);
            Bitmap body = Bitmap.createBitmap(skinSource, 20, 20, 8, 12);
            Bitmap leftLeg = Bitmap.createBitmap(skinSource, 20, 52, 4, 12);
            Bitmap rightLeg = Bitmap.createBitmap(skinSource, 4, 20, 4, 12);
            Bitmap leftArmOverlay = Bitmap.createBitmap(skinSource, 52, 52, 3, 12);
            Bitmap rightArmOverlay = Bitmap.createBitmap(skinSource, 44, 36, 3, 12);
            Bitmap bodyOverlay = Bitmap.createBitmap(skinSource, 20, 36, 8, 12);

            Bitmap leftLegOverlay = Bitmap.createBitmap(skinSource, 4, 52, 4, 12);
            Bitmap rightLegOverlay = Bitmap.createBitmap(skinSource, 4, 36, 4, 12);

            // Width 4 + 4 + 8 = 16, height 12 + 12 = 24, the same canvas as classic 64.
            Bitmap compositeBg = Bitmap.createBitmap(leftLeg.getWidth() +rightLeg.getWidth()+ body.getWidth(), rightArm.getHeight() + leftLeg.getHeight(), Bitmap.Config.ARGB_8888);

            for (int x = 0; x < rightArm.getWidth(); x++) {
                for (int y = 0; y < rightArm.getHeight(); y++) {
                    // x + 1 places the right arm in columns 1 to 3, against the body starting at x
                    // 4.
                    compositeBg.setPixel(x + 1, y, rightArm.getPixel(x, y));

                }
            }
            for (int x = 0; x < body.getWidth(); x++) {
                for (int y = 0; y < body.getHeight(); y++) {
                    compositeBg.setPixel(1+rightArm.getWidth()+x, y, body.getPixel(x, y));
                }
            }
            for (int x = 0; x < leftArm.getWidth(); x++) {
                for (int y = 0; y < leftArm.getHeight(); y++) {
                    // The offset is 8 + 4 = 12 with no "1 +", so the left arm fills columns 12 to
                    // 14 beside the body's right edge and column 15 stays transparent.
                    compositeBg.setPixel(body.getWidth() + rightLeg.getWidth() + x, y, leftArm.getPixel(x, y));

                }
            }

            // 1 + 3 = 4 and 1 + 3 + 4 = 8 put the legs at columns 4 to 7 and 8 to 11, under the
            // body.
            for (int x = 0; x < rightLeg.getWidth(); x++) {
                for (int y = 0; y < rightLeg.getHeight(); y++) {
                    compositeBg.setPixel(1+rightArm.getWidth()+x, body.getHeight()+y, rightLeg.getPixel(x, y));
                }
            }

            for (int x = 0; x < leftLeg.getWidth(); x++) {
                for (int y = 0; y < leftLeg.getHeight(); y++) {
                    compositeBg.setPixel(1+rightArm.getWidth()+rightLeg.getWidth()+x, body.getHeight()+y, leftLeg.getPixel(x, y));
                }
            }

            // Overlay offsets mirror the base offsets: 1 for the right arm, 1 + 3 for the body, 1
            // + 8 + 3 for the left arm.
            for (int x = 0; x < rightArmOverlay.getWidth(); x++) {
                for (int y = 0; y < rightArmOverlay.getHeight(); y++) {
                    if (rightArmOverlay.getPixel(x, y) != 0) {
                        compositeBg.setPixel(1 + x, y, rightArmOverlay.getPixel(x, y));
                    }
                }
            }


            for (int x = 0; x < bodyOverlay.getWidth(); x++) {
                for (int y = 0; y < bodyOverlay.getHeight(); y++) {
                    if (bodyOverlay.getPixel(x, y) != 0) {
                        compositeBg.setPixel(1+rightArmOverlay.getWidth()+x, y, bodyOverlay.getPixel(x, y));
                    }
                }
            }

            for (int x = 0; x < leftArmOverlay.getWidth(); x++) {
                for (int y = 0; y < leftArmOverlay.getHeight(); y++) {
                    if (leftArmOverlay.getPixel(x, y) != 0) {
                        compositeBg.setPixel(1+bodyOverlay.getWidth()+rightArm.getWidth()+x, y, leftArmOverlay.getPixel(x, y));
                    }
                }
            }

            for (int x = 0; x < rightLegOverlay.getWidth(); x++) {
                for (int y = 0; y < rightLegOverlay.getHeight(); y++) {
                    if (rightLegOverlay.getPixel(x, y) != 0) {
                        compositeBg.setPixel(1+rightArmOverlay.getWidth()+x, body.getHeight()+y, rightLegOverlay.getPixel(x, y));
                    }
                }
            }

            for (int x = 0; x < leftLegOverlay.getWidth(); x++) {
                for (int y = 0; y < leftLegOverlay.getHeight(); y++) {
                    if (leftLegOverlay.getPixel(x, y) != 0) {

                        compositeBg.setPixel(1+rightArm.getWidth()+rightLeg.getWidth()+x, body.getHeight() + y, leftLegOverlay.getPixel(x, y));

                    }
                }
            }

            rightArm.recycle();
            leftArm.recycle();
            body.recycle();
            leftLeg.recycle();
            rightLeg.recycle();
            leftArmOverlay.recycle();
            rightArmOverlay.recycle();
            bodyOverlay.recycle();
            rightLegOverlay.recycle();
            leftLegOverlay.recycle();

            // 9x nearest-neighbour scale: 16x24 becomes 144x216.
            Bitmap scaledUpComposite = Bitmap.createScaledBitmap(compositeBg, compositeBg.getWidth() * 9, compositeBg.getHeight() * 9, false);
            Bitmap skinHead = SkinImageUtils.buildHeadAvatar(skin);
            // Slim 64 uses the plain stacking, as slim 128 does.
            avatar = SkinImageUtils.stackScaledImage(skinHead, scaledUpComposite);
            compositeBg.recycle();
            scaledUpComposite.recycle();
        }

        // The full-body render is built from skin in every branch.
        Bitmap fullFrameBitmap = SkinImageUtils.composeFullBody(skin);
        // The preview puts avatar at x 0, a 20-pixel gap, then the full body; for example an
        // avatar 300 wide and a full body 200 wide give a 520-wide frame. The height follows
        // avatar alone, and ARGB_4444 keeps 4 bits per channel, which is enough for the
        // notification preview drawn from it.
        Bitmap resultFrame = Bitmap.createBitmap(avatar.getWidth() + fullFrameBitmap.getWidth() + 20, avatar.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas bmCanvas = new Canvas(resultFrame);
        bmCanvas.drawBitmap(avatar, 0f, 0f, null);
        bmCanvas.drawBitmap(fullFrameBitmap, 20 + avatar.getWidth(), 0, null);

        // Stays null until one of the two save paths sets it; the notification and output data
        // below both use it.
        Uri savedImageUri = null;

        //save the source skin to the gallery
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            // Pictures is preferred; when that public directory does not exist, the DCIM directory
            // is used instead.
            String nestedDir = Environment.DIRECTORY_PICTURES;
            File file = new File(Environment.getExternalStoragePublicDirectory(nestedDir).getAbsolutePath());
            if (!file.exists()) {
                nestedDir = Environment.DIRECTORY_DCIM;
                file = new File(Environment.getExternalStoragePublicDirectory(nestedDir).getAbsolutePath());
            }
            File hdskinsdir = new File(file, "HD Skins");
            if (!hdskinsdir.exists()) {
                // The mkdir result is not checked; if the folder still does not exist, opening the
                // stream below throws FileNotFoundException and the work fails.
                hdskinsdir.mkdir();
            }
            // For name "hero" and timestamp "42" the file is hero_42.png; the same pattern is used
            // as DISPLAY_NAME on Q and later.
            String fileName = name + "_" + timeNow + ".png";
            File destination = new File(hdskinsdir, fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(destination);
                try {
                    // The saved image is the original skin, not the preview frame. Quality 100
                    // is ignored for PNG, which is lossless.
                    skin.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    // An IOException from flush or close is only logged; execution goes on, and
                    // the URI is still built and reported for the file.
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // FileProvider.getUriForFile throws IllegalArgumentException unless the authority
                // is declared by a provider and the file lies under one of its configured paths.
                savedImageUri = FileProvider.getUriForFile(getApplicationContext(), "hdskins.minecraft.pe.free.provider", destination);

                try {

                    // The scan runs asynchronously and reports to MediaScanListener; any Throwable
                    // is logged so a scan problem never fails the work.
                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{destination.getAbsolutePath()}, null, new MediaScanListener());
                } catch (Throwable tx) {
                    tx.printStackTrace();
                }


            } catch (FileNotFoundException e) {

                // Nothing was saved, so there is no URI to report.
                e.printStackTrace();
                // Failure is returned before any notification is posted, so no notification exists
                // for an unsaved file.
                return ListenableWorker.Result.failure();

            }

        } else {

            // MediaStore stores DATE_ADDED and DATE_MODIFIED in seconds and DATE_TAKEN in
            // milliseconds, hence the division by 1000: 5000 ms becomes 5.
            long dateTaken = System.currentTimeMillis();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "SKIN: " + name);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name + "_" + timeNow + ".png");
            values.put(MediaStore.Images.Media.DESCRIPTION, "HD Skins");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateTaken / 1000);
            values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateTaken / 1000);
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken);
            // Relative path Pictures/HD Skins, the same folder the pre-Q path prefers.
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "HD Skins");
            // IS_PENDING 1 keeps the new row hidden from other apps while its bytes are written;
            // it is set back to 0 once writing ends.
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);
            ContentResolver resolver = getApplicationContext().getContentResolver();
            // "external_primary" selects the primary shared-storage volume for the image
            // collection.
            Uri collection = MediaStore.Images.Media.getContentUri("external_primary");
            savedImageUri = resolver.insert(collection, values);
            OutputStream outstream = null;
            try {
                // The returned Uri names the new MediaStore row and is also what the notification
                // and the output data carry.
                outstream = resolver.openOutputStream(savedImageUri);
                skin.compress(Bitmap.CompressFormat.PNG, 100, outstream);
                outstream.flush();
                outstream.close();
            } catch (IOException e) {
                // An IOException is only logged; the pending flag is still cleared and success is
                // still returned.
                e.printStackTrace();
            }
            // values is cleared so the update changes only IS_PENDING and rewrites none of the
            // earlier columns.
            values.clear();
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
            resolver.update(savedImageUri, values, null, null);
        }


        // The notification is posted before the output data is built; the preview frame becomes
        // its large icon.
        showSavedNotification(resultFrame, name, savedImageUri, getApplicationContext());
        // The saved URI is passed back so whoever observes the work can read it from the output.
        Data data = createUriData(savedImageUri);
        return ListenableWorker.Result.success(data);

    }


    /**
     * Posts a notification that opens destinationUri in a viewer when tapped. preview is shown as the
     * large icon. The read-URI grant lets the viewer open a FileProvider or MediaStore URI.
     */
    public static void showSavedNotification(Bitmap preview, String fileNameOnly, Uri destinationUri, Context ctx) {
        // ACTION_VIEW on the saved URI lets a viewer app open it; the read grant is needed because
        // FileProvider and MediaStore URIs are not readable by other apps by default.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setData(destinationUri);
        PendingIntent pendingIntent = null;
        // FLAG_IMMUTABLE exists only from API 23, hence the version split; FLAG_CANCEL_CURRENT
        // with request code 0 discards any earlier PendingIntent for the same intent so the newest
        // URI is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(ctx, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        // On Android O and later a notification appears only if a channel with the id given to the
        // builder exists, so the channel is created before posting; recreating an existing channel
        // has no effect.
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        String title = ctx.getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = NotificationChannels.createChannel(title);
            notificationManager.createNotificationChannel(channel);
        }
        // The builder posts to channel "hd_skins_for_minecraft"; it is given here as a literal
        // string, not taken from the channel just created.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(ctx, "hd_skins_for_minecraft");
        notificationBuilder.setContentIntent(pendingIntent);

        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download_done);
        notificationBuilder.setLargeIcon(preview);

        long when = System.currentTimeMillis(); // Notification Time
        notificationBuilder.setWhen(when);
        notificationBuilder.setAutoCancel(true); //When clicked, notification will fade away

        String contentBody = ctx.getString(R.string.notify_skin_saved) + " " + fileNameOnly;
        notificationBuilder.setContentText(contentBody);
        notificationBuilder.setContentTitle(ctx.getString(R.string.skin_saved_notify));

        Notification notification = notificationBuilder.build();

        // The fixed ID 441 means each new save replaces the previous notification instead of
        // adding another.
        notificationManager.notify(441, notification);


    }

    /**
     * Wraps the URI string under key "uriString"; readers of the work output must use that exact
     * key.
     */
    public static Data createUriData(Uri savedFileUri) {
        HashMap<String, String> values = new HashMap<String, String>();
        values.put("uriString", savedFileUri.toString());
        return new Data.Builder().putAll(values).build();
    }


}
