/*
 * Renders a textured, rotatable player figure with fixed-function OpenGL ES calls through
 * GLSurfaceView. The constructor builds a PlayerModel of six base parts and six overlay parts,
 * each given its texture coordinates. setSkin passes a new skin image over from any thread by
 * storing it and raising the volatile uploadPending flag. On the GL thread, onSurfaceCreated
 * uploads the default skin drawable and sets depth and blend state, and onSurfaceChanged sets the
 * viewport, projection and light. onDrawFrame first uploads a pending skin in place of the
 * previous texture, then clears the frame, applies model.rotation and draws all twelve parts, so
 * textureId and the model are state shared by the three callbacks.
 */
package pelvenor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.opengl.GLUtils;

import hdskins.minecraft.pe.free.R;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GLSurfaceView calls the three Renderer callbacks on its own rendering thread; setSkin does no GL
 * work itself, so it can run off that thread, and its image reaches the GPU at the next
 * onDrawFrame.
 */
public final class SkinRenderer implements GLSurfaceView.Renderer {
    /**
     * Built once in the constructor; onDrawFrame reads its rotation array and all twelve part
     * fields on every frame without null checks, and createPlayerModel sets each of them.
     */
    public final PlayerModel model;
    /**
     * OpenGL texture name bound for drawing, where 0 means none. onSurfaceCreated sets it to the
     * default skin's texture, and each skin upload in onDrawFrame deletes the texture it names
     * before storing the new name.
     */
    public int textureId;
    /**
     * Image waiting for upload, or the one uploaded last; it has at least 50 rows because setSkin
     * converts shorter images first. The GL thread reads it only after it sees uploadPending set.
     */
    public Bitmap skinBitmap;
    /**
     * Hand-off flag between setSkin and the GL thread. It is volatile and written after
     * skinBitmap, so a GL thread that reads true also sees the matching skinBitmap; onDrawFrame
     * clears it once the upload is done.
     */
    public volatile boolean uploadPending = false;
    /**
     * Used in onSurfaceCreated to read the default skin drawable from resources.
     */
    public final Context context;

    /**
     * Building the model here also sets the static PlayerModel.defaultSkinResId, which
     * onSurfaceCreated reads, so the value is in place before any callback can run on this
     * instance.
     */
    public SkinRenderer(final Context context) {
        this.context = context;
        this.model = createPlayerModel();
    }

    /**
     * Accepts a skin image from any thread. An image under 50 rows, such as a 64×32 one, is
     * rebuilt by SkinTextureConverter into 64×64; a taller one, such as 64×64, is kept as given.
     * The actual upload happens later in onDrawFrame.
     */
    public void setSkin(final Bitmap bitmap) {
        try {
            if (bitmap.getHeight() < 50) {
                skinBitmap = SkinTextureConverter.convert(bitmap);
            } else {
                skinBitmap = bitmap;
            }
            // Raised only after skinBitmap holds the final image, so the GL thread cannot see the
            // flag ahead of the bitmap it refers to.
            uploadPending = true;
        } catch (final Exception e) {
            // A null bitmap throws at getHeight, and a short image too small for the converter's
            // 16×16 crops throws inside convert; either way the stack trace is printed and
            // skinBitmap and uploadPending keep their previous values.
            e.printStackTrace();
        }
    }

    /**
     * Fills a new PlayerModel with fixed part arguments and texture coordinates. Each setUvs call
     * takes a flat array of (u, v) pairs in units of 1/16 of the texture, so on a 64-pixel-wide
     * skin 2f / 16f is pixel 8. The head and body arrays hold 24 pairs and each arm and leg array
     * holds 40.
     */
    private PlayerModel createPlayerModel() {
        final var model = new PlayerModel();

        // onDrawFrame passes this flag to every part's draw call.
        model.slim = false;
        // Angles in degrees for the X, Y and Z rotations that onDrawFrame applies, in that order,
        // each frame.
        model.rotation = new float[]{0.0f, 0.0f, 0.0f};
        model.rotationStep = new float[]{5.0f, 5.0f, 5.0f};
        // Static, so it is shared by every PlayerModel; onSurfaceCreated decodes this drawable as
        // the texture shown before any setSkin upload.
        PlayerModel.defaultSkinResId = R.drawable.ic_empty;

        { // MODEL HEAD
            {
                // The head overlay below passes the same last four arguments and differs only in
                // its first three, 9 against 8 here, a factor of 1.125.
                final var head = new HeadPart(8.0f, 8.0f, 8.0f, 12.0f, 1f / 4f, 5.0f, -5.0f);
                // v spans 0 to 4/16 and u spans 0 to 8/16, so on a 64×64 texture the head reads
                // pixels 0 to 32 across and 0 to 16 down.
                head.setUvs(new float[]{
                        2f / 16f, 4f / 16f,
                        2f / 16f, 2f / 16f,
                        4f / 16f, 2f / 16f,
                        4f / 16f, 4f / 16f,
                        2f / 16f, 2f / 16f,
                        2f / 16f, 0f,
                        4f / 16f, 0f,
                        4f / 16f, 2f / 16f,
                        4f / 16f, 2f / 16f,
                        4f / 16f, 0f,
                        6f / 16f, 0f,
                        6f / 16f, 2f / 16f,
                        4f / 16f, 4f / 16f,
                        4f / 16f, 2f / 16f,
                        6f / 16f, 2f / 16f,
                        6f / 16f, 4f / 16f,
                        0f / 16f, 4f / 16f,
                        0f / 16f, 2f / 16f,
                        2f / 16f, 2f / 16f,
                        2f / 16f, 4f / 16f,
                        6f / 16f, 4f / 16f,
                        6f / 16f, 2f / 16f,
                        8f / 16f, 2f / 16f,
                        8f / 16f, 4f / 16f
                });
                model.head = head;
            }

            {
                final var headOverlay = new HeadOverlayPart(9.0f, 9.0f, 9.0f, 12.0f, 1f / 4f, 5.0f, -5.0f);
                // Each u is the head's plus 8/16 with the same v values, so this reads pixels 32
                // to 64 across in the same top 16 rows.
                headOverlay.setUvs(new float[]{
                        10f / 16f, 4f / 16f,
                        10f / 16f, 2f / 16f,
                        12f / 16f, 2f / 16f,
                        12f / 16f, 4f / 16f,
                        10f / 16f, 2f / 16f,
                        10f / 16f, 0f,
                        12f / 16f, 0f,
                        12f / 16f, 2f / 16f,
                        12f / 16f, 2f / 16f,
                        12f / 16f, 0f,
                        14f / 16f, 0f,
                        14f / 16f, 2f / 16f,
                        12f / 16f, 4f / 16f,
                        12f / 16f, 2f / 16f,
                        14f / 16f, 2f / 16f,
                        14f / 16f, 4f / 16f,
                        8f / 16f, 4f / 16f,
                        8f / 16f, 2f / 16f,
                        10f / 16f, 2f / 16f,
                        10f / 16f, 4f / 16f,
                        14f / 16f, 4f / 16f,
                        14f / 16f, 2f / 16f,
                        16f / 16f, 2f / 16f,
                        16f / 16f, 4f / 16f
                });
                model.headOverlay = headOverlay;
            }
        }

        { // MODEL BODY
            {
                // The body overlay passes these last four arguments unchanged and its first three
                // are these times about 1.0588, for example 12 × 1.0588 ≈ 12.7059.
                final var body = new BodyPart(8f, 12f, 4f, 2f, -0.15f, 3.0f, -3.0f);
                // u spans 4/16 to 10/16 and v spans 4/16 to 8/16, which is pixels 16 to 40 across
                // and 16 to 32 down on a 64×64 texture.
                body.setUvs(new float[]{
                        5f / 16f, 8F / 16f,
                        5f / 16f, 5f / 16f,
                        7f / 16f, 5f / 16f,
                        7f / 16f, 8F / 16f,
                        5f / 16f, 5f / 16f,
                        5f / 16f, 4f / 16f,
                        7f / 16f, 4f / 16f,
                        7f / 16f, 5f / 16f,
                        7f / 16f, 5f / 16f,
                        7f / 16f, 4f / 16f,
                        9f / 16f, 4f / 16f,
                        9f / 16f, 5f / 16f,
                        7f / 16f, 8F / 16f,
                        7f / 16f, 5f / 16f,
                        8f / 16f, 5f / 16f,
                        8f / 16f, 8F / 16f,
                        4f / 16f, 8F / 16f,
                        4f / 16f, 5f / 16f,
                        5f / 16f, 5f / 16f,
                        5f / 16f, 8F / 16f,
                        8f / 16f, 8F / 16f,
                        8f / 16f, 5f / 16f,
                        10f / 16f, 5f / 16f,
                        10f / 16f, 8F / 16f
                });
                model.body = body;
            }

            {
                final var bodyOverlay = new BodyOverlayPart(8.470589f, 12.705883f, 4.2352943f, 2f, -0.15f, 3.0f, -3.0f);
                // Same u values as the body with each v moved down by 4/16, so rows 32 to 48 of a
                // 64×64 texture; the converter copies source pixels only into its first rows and
                // its two 16×16 blocks, never here.
                bodyOverlay.setUvs(new float[]{
                        5f / 16f, 12F / 16f,
                        5f / 16f, 9f / 16f,
                        7f / 16f, 9f / 16f,
                        7f / 16f, 12F / 16f,
                        5f / 16f, 9f / 16f,
                        5f / 16f, 8f / 16f,
                        7f / 16f, 8f / 16f,
                        7f / 16f, 9f / 16f,
                        7f / 16f, 9f / 16f,
                        7f / 16f, 8f / 16f,
                        9f / 16f, 8f / 16f,
                        9f / 16f, 9f / 16f,
                        7f / 16f, 12F / 16f,
                        7f / 16f, 9f / 16f,
                        8f / 16f, 9f / 16f,
                        8f / 16f, 12F / 16f,
                        4f / 16f, 12F / 16f,
                        4f / 16f, 9f / 16f,
                        5f / 16f, 9f / 16f,
                        5f / 16f, 12F / 16f,
                        8f / 16f, 12F / 16f,
                        8f / 16f, 9f / 16f,
                        10f / 16f, 9f / 16f,
                        10f / 16f, 12F / 16f
                });
                model.bodyOverlay = bodyOverlay;
            }
        }

        { // MODEL RIGHT ARM
            {
                // The left arm below passes the same values with the fourth, sixth and ninth
                // negated (6.0, -0.5 and 1.0 here); the overlay scales only the first three by
                // about 1.0588.
                final var rightArm = new RightArmPart(4f, 12f, 4f, 6.0f, 2.0f, -0.5f, 10.0f, -10.0f, 1.0f, 20.0f, -20.0f, -1.0f);
                // u spans 8/16 to 12/16 and v spans 12/16 to 16/16, pixels 32 to 48 across and 48
                // to 64 down, with v splits at 13/16 and 14.5/16, rows 52 and 58.
                // SkinTextureConverter fills exactly this block from the source's 16×16 region at
                // (40, 16), so a converted short skin gives this arm the left arm's pixels.
                rightArm.setUvs(new float[]{
                        9f / 16f, 16f / 16f,
                        9f / 16f, 14.5f / 16f,
                        10f / 16f, 14.5f / 16f,
                        10f / 16f, 16f / 16f,
                        9f / 16f, 14.5f / 16f,
                        9f / 16f, 13f / 16f,
                        10f / 16f, 13f / 16f,
                        10f / 16f, 14.5f / 16f,
                        9f / 16f, 13f / 16f,
                        9f / 16f, 12f / 16f,
                        10f / 16f, 12f / 16f,
                        10f / 16f, 13f / 16f,
                        10f / 16f, 13f / 16f,
                        10f / 16f, 12f / 16f,
                        11f / 16f, 12f / 16f,
                        11f / 16f, 13f / 16f,
                        10f / 16f, 16f / 16f,
                        10f / 16f, 14.5f / 16f,
                        11f / 16f, 14.5f / 16f,
                        11f / 16f, 16f / 16f,
                        10f / 16f, 14.5f / 16f,
                        10f / 16f, 13f / 16f,
                        11f / 16f, 13f / 16f,
                        11f / 16f, 14.5f / 16f,
                        8f / 16f, 16f / 16f,
                        8f / 16f, 14.5f / 16f,
                        9f / 16f, 14.5f / 16f,
                        9f / 16f, 16f / 16f,
                        8f / 16f, 14.5f / 16f,
                        8f / 16f, 13f / 16f,
                        9f / 16f, 13f / 16f,
                        9f / 16f, 14.5f / 16f,
                        11f / 16f, 16f / 16f,
                        11f / 16f, 14.5f / 16f,
                        12f / 16f, 14.5f / 16f,
                        12f / 16f, 16f / 16f,
                        11f / 16f, 14.5f / 16f,
                        11f / 16f, 13f / 16f,
                        12f / 16f, 13f / 16f,
                        12f / 16f, 14.5f / 16f
                });
                model.rightArm = rightArm;
            }

            {
                // Same as the right arm except for the first three arguments, each about 1.0588
                // times larger.
                final var rightArmOverlay = new RightArmOverlayPart(4.2352943f, 12.705883f, 4.2352943f, 6.0f, 2.0f, -0.5f, 10.0f, -10.0f, 1.0f, 20.0f, -20.0f, -1.0f);
                // u spans 12/16 to 16/16, pixels 48 to 64 across, in the same rows 48 to 64 as the
                // right arm; the converter writes nothing into this block.
                rightArmOverlay.setUvs(new float[]{
                        13f / 16f, 16f / 16f,
                        13f / 16f, 14.5f / 16f,
                        14f / 16f, 14.5f / 16f,
                        14f / 16f, 16f / 16f,
                        13f / 16f, 14.5f / 16f,
                        13f / 16f, 13f / 16f,
                        14f / 16f, 13f / 16f,
                        14f / 16f, 14.5f / 16f,
                        13f / 16f, 13f / 16f,
                        13f / 16f, 12f / 16f,
                        14f / 16f, 12f / 16f,
                        14f / 16f, 13f / 16f,
                        14f / 16f, 13f / 16f,
                        14f / 16f, 12f / 16f,
                        15f / 16f, 12f / 16f,
                        15f / 16f, 13f / 16f,
                        14f / 16f, 16f / 16f,
                        14f / 16f, 14.5f / 16f,
                        15f / 16f, 14.5f / 16f,
                        15f / 16f, 16f / 16f,
                        14f / 16f, 14.5f / 16f,
                        14f / 16f, 13f / 16f,
                        15f / 16f, 13f / 16f,
                        15f / 16f, 14.5f / 16f,
                        12f / 16f, 16f / 16f,
                        12f / 16f, 14.5f / 16f,
                        13f / 16f, 14.5f / 16f,
                        13f / 16f, 16f / 16f,
                        12f / 16f, 14.5f / 16f,
                        12f / 16f, 13f / 16f,
                        13f / 16f, 13f / 16f,
                        13f / 16f, 14.5f / 16f,
                        15f / 16f, 16f / 16f,
                        15f / 16f, 14.5f / 16f,
                        16f / 16f, 14.5f / 16f,
                        16f / 16f, 16f / 16f,
                        15f / 16f, 14.5f / 16f,
                        15f / 16f, 13f / 16f,
                        16f / 16f, 13f / 16f,
                        16f / 16f, 14.5f / 16f
                });
                model.rightArmOverlay = rightArmOverlay;
            }
        }

        { // MODEL LEFT ARM
            {
                // Mirror of the right arm: the fourth, sixth and ninth arguments have their signs
                // flipped and the rest match.
                final var leftArm = new LeftArmPart(4.0f, 12.0f, 4.0f, -6.0f, 2.0f, 0.5f, 10.0f, -10.0f, -1.0f, 20.0f, -20.0f, -1.0f);
                // u spans 10/16 to 14/16 and v spans 4/16 to 8/16, pixels 40 to 56 across and 16
                // to 32 down, the same region the converter copies out for the right arm of a
                // short skin.
                leftArm.setUvs(new float[]{
                        11f / 16f, 8f / 16f,
                        11f / 16f, 6.5f / 16f,
                        12f / 16f, 6.5f / 16f,
                        12f / 16f, 8f / 16f,
                        11f / 16f, 6.5f / 16f,
                        11f / 16f, 5f / 16f,
                        12f / 16f, 5f / 16f,
                        12f / 16f, 6.5f / 16f,
                        11f / 16f, 5f / 16f,
                        11f / 16f, 4f / 16f,
                        12f / 16f, 4f / 16f,
                        12f / 16f, 5f / 16f,
                        12f / 16f, 5f / 16f,
                        12f / 16f, 4f / 16f,
                        13f / 16f, 4f / 16f,
                        13f / 16f, 5f / 16f,
                        12f / 16f, 8f / 16f,
                        12f / 16f, 6.5f / 16f,
                        13f / 16f, 6.5f / 16f,
                        13f / 16f, 8f / 16f,
                        12f / 16f, 6.5f / 16f,
                        12f / 16f, 5f / 16f,
                        13f / 16f, 5f / 16f,
                        13f / 16f, 6.5f / 16f,
                        10f / 16f, 8f / 16f,
                        10f / 16f, 6.5f / 16f,
                        11f / 16f, 6.5f / 16f,
                        11f / 16f, 8f / 16f,
                        10f / 16f, 6.5f / 16f,
                        10f / 16f, 5f / 16f,
                        11f / 16f, 5f / 16f,
                        11f / 16f, 6.5f / 16f,
                        13f / 16f, 8f / 16f,
                        13f / 16f, 6.5f / 16f,
                        14f / 16f, 6.5f / 16f,
                        14f / 16f, 8f / 16f,
                        13f / 16f, 6.5f / 16f,
                        13f / 16f, 5f / 16f,
                        14f / 16f, 5f / 16f,
                        14f / 16f, 6.5f / 16f
                });
                model.leftArm = leftArm;
            }

            {
                final var leftArmOverlay = new LeftArmOverlayPart(4.2352943f, 12.705883f, 4.2352943f, -6.0f, 2.0f, 0.5f, 10.0f, -10.0f, -1.0f, 20.0f, -20.0f, -1.0f);
                // Same u values as the left arm with v moved down by 4/16, to rows 32 to 48.
                leftArmOverlay.setUvs(new float[]{
                        11f / 16f, 12f / 16f,
                        11f / 16f, 10.5f / 16f,
                        12f / 16f, 10.5f / 16f,
                        12f / 16f, 12f / 16f,
                        11f / 16f, 10.5f / 16f,
                        11f / 16f, 9f / 16f,
                        12f / 16f, 9f / 16f,
                        12f / 16f, 10.5f / 16f,
                        11f / 16f, 9f / 16f,
                        11f / 16f, 8f / 16f,
                        12f / 16f, 8f / 16f,
                        12f / 16f, 9f / 16f,
                        12f / 16f, 9f / 16f,
                        12f / 16f, 8f / 16f,
                        13f / 16f, 8f / 16f,
                        13f / 16f, 9f / 16f,
                        12f / 16f, 12f / 16f,
                        12f / 16f, 10.5f / 16f,
                        13f / 16f, 10.5f / 16f,
                        13f / 16f, 12f / 16f,
                        12f / 16f, 10.5f / 16f,
                        12f / 16f, 9f / 16f,
                        13f / 16f, 9f / 16f,
                        13f / 16f, 10.5f / 16f,
                        10f / 16f, 12f / 16f,
                        10f / 16f, 10.5f / 16f,
                        11f / 16f, 10.5f / 16f,
                        11f / 16f, 12f / 16f,
                        10f / 16f, 10.5f / 16f,
                        10f / 16f, 9f / 16f,
                        11f / 16f, 9f / 16f,
                        11f / 16f, 10.5f / 16f,
                        13f / 16f, 12f / 16f,
                        13f / 16f, 10.5f / 16f,
                        14f / 16f, 10.5f / 16f,
                        14f / 16f, 12f / 16f,
                        13f / 16f, 10.5f / 16f,
                        13f / 16f, 9f / 16f,
                        14f / 16f, 9f / 16f,
                        14f / 16f, 10.5f / 16f
                });
                model.leftArmOverlay = leftArmOverlay;
            }
        }

        { // MODEL RIGHT LEG
            {
                // The left leg below passes the same values with the fourth, sixth and ninth
                // negated (2, 1.5 and -1.5 here); the overlay scales only the first three by about
                // 1.0588.
                final var rightLeg = new RightLegPart(4.0f, 12.0f, 4f, 2f, -10.0f, 1.5f, 30f, -30f, -1.5f, 30f, -30f, 1f);
                // u spans 4/16 to 8/16 and v spans 12/16 to 16/16, pixels 16 to 32 across and 48
                // to 64 down, the block the converter fills from the source's region at (0, 16).
                rightLeg.setUvs(new float[]{
                        5f / 16f, 16f / 16f,
                        5f / 16f, 14.5f / 16f,
                        6f / 16f, 14.5f / 16f,
                        6f / 16f, 16f / 16f,
                        5f / 16f, 14.5f / 16f,
                        5f / 16f, 13f / 16f,
                        6f / 16f, 13f / 16f,
                        6f / 16f, 14.5f / 16f,
                        5f / 16f, 13f / 16f,
                        5f / 16f, 12f / 16f,
                        6f / 16f, 12f / 16f,
                        6f / 16f, 13f / 16f,
                        6f / 16f, 13f / 16f,
                        6f / 16f, 12f / 16f,
                        7f / 16f, 12f / 16f,
                        7f / 16f, 13f / 16f,
                        6f / 16f, 16f / 16f,
                        6f / 16f, 14.5f / 16f,
                        7f / 16f, 14.5f / 16f,
                        7f / 16f, 16f / 16f,
                        6f / 16f, 14.5f / 16f,
                        6f / 16f, 13f / 16f,
                        7f / 16f, 13f / 16f,
                        7f / 16f, 14.5f / 16f,
                        4f / 16f, 16f / 16f,
                        4f / 16f, 14.5f / 16f,
                        5f / 16f, 14.5f / 16f,
                        5f / 16f, 16f / 16f,
                        4f / 16f, 14.5f / 16f,
                        4f / 16f, 13f / 16f,
                        5f / 16f, 13f / 16f,
                        5f / 16f, 14.5f / 16f,
                        7f / 16f, 16f / 16f,
                        7f / 16f, 14.5f / 16f,
                        8f / 16f, 14.5f / 16f,
                        8f / 16f, 16f / 16f,
                        7f / 16f, 14.5f / 16f,
                        7f / 16f, 13f / 16f,
                        8f / 16f, 13f / 16f,
                        8f / 16f, 14.5f / 16f
                });
                model.rightLeg = rightLeg;
            }

            {
                final var rightLegOverlay = new RightLegOverlayPart(4.2352943f, 12.705883f, 4.2352943f, 2f, -10.0f, 1.5f, 30f, -30f, -1.5f, 30f, -30f, 1f);
                // u spans 0 to 4/16 in rows 48 to 64, pixels 0 to 16 across; the converter writes
                // nothing into this block.
                rightLegOverlay.setUvs(new float[]{
                        1f / 16f, 16f / 16f,
                        1f / 16f, 14.5f / 16f,
                        2f / 16f, 14.5f / 16f,
                        2f / 16f, 16f / 16f,
                        1f / 16f, 14.5f / 16f,
                        1f / 16f, 13f / 16f,
                        2f / 16f, 13f / 16f,
                        2f / 16f, 14.5f / 16f,
                        1f / 16f, 13f / 16f,
                        1f / 16f, 12f / 16f,
                        2f / 16f, 12f / 16f,
                        2f / 16f, 13f / 16f,
                        2f / 16f, 13f / 16f,
                        2f / 16f, 12f / 16f,
                        3f / 16f, 12f / 16f,
                        3f / 16f, 13f / 16f,
                        2f / 16f, 16f / 16f,
                        2f / 16f, 14.5f / 16f,
                        3f / 16f, 14.5f / 16f,
                        3f / 16f, 16f / 16f,
                        2f / 16f, 14.5f / 16f,
                        2f / 16f, 13f / 16f,
                        3f / 16f, 13f / 16f,
                        3f / 16f, 14.5f / 16f,
                        0f / 16f, 16f / 16f,
                        0f / 16f, 14.5f / 16f,
                        1f / 16f, 14.5f / 16f,
                        1f / 16f, 16f / 16f,
                        0f / 16f, 14.5f / 16f,
                        0f / 16f, 13f / 16f,
                        1f / 16f, 13f / 16f,
                        1f / 16f, 14.5f / 16f,
                        3f / 16f, 16f / 16f,
                        3f / 16f, 14.5f / 16f,
                        4f / 16f, 14.5f / 16f,
                        4f / 16f, 16f / 16f,
                        3f / 16f, 14.5f / 16f,
                        3f / 16f, 13f / 16f,
                        4f / 16f, 13f / 16f,
                        4f / 16f, 14.5f / 16f
                });
                model.rightLegOverlay = rightLegOverlay;
            }
        }

        { // MODEL LEFT LEG
            {
                final var leftLeg = new LeftLegPart(4.0f, 12.0f, 4.0f, -2.0f, -10.0f, -1.5f, 30.0f, -30.0f, 1.5f, 30.0f, -30.0f, 1.0f);
                // u spans 0 to 4/16 and v spans 4/16 to 8/16, pixels 0 to 16 across and 16 to 32
                // down, the region the converter copies out for the right leg of a short skin.
                leftLeg.setUvs(new float[]{
                        1f / 16f, 8f / 16f,
                        1f / 16f, 6.5f / 16f,
                        2f / 16f, 6.5f / 16f,
                        2f / 16f, 8f / 16f,
                        1f / 16f, 6.5f / 16f,
                        1f / 16f, 5f / 16f,
                        2f / 16f, 5f / 16f,
                        2f / 16f, 6.5f / 16f,
                        1f / 16f, 5f / 16f,
                        1f / 16f, 4f / 16f,
                        2f / 16f, 4f / 16f,
                        2f / 16f, 5f / 16f,
                        2f / 16f, 5f / 16f,
                        2f / 16f, 4f / 16f,
                        3f / 16f, 4f / 16f,
                        3f / 16f, 5f / 16f,
                        2f / 16f, 8f / 16f,
                        2f / 16f, 6.5f / 16f,
                        3f / 16f, 6.5f / 16f,
                        3f / 16f, 8f / 16f,
                        2f / 16f, 6.5f / 16f,
                        2f / 16f, 5f / 16f,
                        3f / 16f, 5f / 16f,
                        3f / 16f, 6.5f / 16f,
                        0f / 16f, 8f / 16f,
                        0f / 16f, 6.5f / 16f,
                        1f / 16f, 6.5f / 16f,
                        1f / 16f, 8f / 16f,
                        0f / 16f, 6.5f / 16f,
                        0f / 16f, 5f / 16f,
                        1f / 16f, 5f / 16f,
                        1f / 16f, 6.5f / 16f,
                        3f / 16f, 8f / 16f,
                        3f / 16f, 6.5f / 16f,
                        4f / 16f, 6.5f / 16f,
                        4f / 16f, 8f / 16f,
                        3f / 16f, 6.5f / 16f,
                        3f / 16f, 5f / 16f,
                        4f / 16f, 5f / 16f,
                        4f / 16f, 6.5f / 16f
                });
                model.leftLeg = leftLeg;
            }

            {
                final var leftLegOverlay = new LeftLegOverlayPart(4.2352943f, 12.705883f, 4.2352943f, -2.0f, -10.0f, -1.5f, 30.0f, -30.0f, 1.5f, 30.0f, -30.0f, 1.0f);
                // Same u values as the left leg with v moved down by 4/16, to rows 32 to 48.
                leftLegOverlay.setUvs(new float[]{
                        1f / 16f, 12f / 16f,
                        1f / 16f, 10.5f / 16f,
                        2f / 16f, 10.5f / 16f,
                        2f / 16f, 12f / 16f,
                        1f / 16f, 10.5f / 16f,
                        1f / 16f, 9f / 16f,
                        2f / 16f, 9f / 16f,
                        2f / 16f, 10.5f / 16f,
                        1f / 16f, 9f / 16f,
                        1f / 16f, 8f / 16f,
                        2f / 16f, 8f / 16f,
                        2f / 16f, 9f / 16f,
                        2f / 16f, 9f / 16f,
                        2f / 16f, 8f / 16f,
                        3f / 16f, 8f / 16f,
                        3f / 16f, 9f / 16f,
                        2f / 16f, 12f / 16f,
                        2f / 16f, 10.5f / 16f,
                        3f / 16f, 10.5f / 16f,
                        3f / 16f, 12f / 16f,
                        2f / 16f, 10.5f / 16f,
                        2f / 16f, 9f / 16f,
                        3f / 16f, 9f / 16f,
                        3f / 16f, 10.5f / 16f,
                        0f / 16f, 12f / 16f,
                        0f / 16f, 10.5f / 16f,
                        1f / 16f, 10.5f / 16f,
                        1f / 16f, 12f / 16f,
                        0f / 16f, 10.5f / 16f,
                        0f / 16f, 9f / 16f,
                        1f / 16f, 9f / 16f,
                        1f / 16f, 10.5f / 16f,
                        3f / 16f, 12f / 16f,
                        3f / 16f, 10.5f / 16f,
                        4f / 16f, 10.5f / 16f,
                        4f / 16f, 12f / 16f,
                        3f / 16f, 10.5f / 16f,
                        3f / 16f, 9f / 16f,
                        4f / 16f, 9f / 16f,
                        4f / 16f, 10.5f / 16f
                });
                model.leftLegOverlay = leftLegOverlay;
            }
        }

        return model;
    }

    /**
     * Runs once per frame on the GL thread, after GLSurfaceView has called onSurfaceCreated and
     * onSurfaceChanged, whose depth, blend, lighting and projection state this drawing relies on.
     */
    @Override
    public void onDrawFrame(final GL10 gl) {
        // This upload runs on the GL thread. Each new skin creates another texture name, and the
        // previous texture is deleted.
        if (uploadPending) {
            // Read once into a local so the whole upload uses a single image even if setSkin
            // stores another one meanwhile.
            final var bitmap = skinBitmap;
            final var textures = new int[1];

            // On the first upload this frees the default skin texture made in onSurfaceCreated; 0
            // is skipped because glGenTextures never returns 0 as a name.
            if (textureId != 0) gl.glDeleteTextures(1, new int[]{textureId}, 0);

            gl.glGenTextures(1, textures, 0);
            // The parameter and image calls that follow act on whatever texture is bound to
            // GL_TEXTURE_2D, so the bind must come first.
            gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
            // The minification filter has to be set: its GL default uses mipmaps, and with only
            // level 0 uploaded the texture would be incomplete and would not sample. Nearest
            // filtering also keeps each skin pixel a hard-edged square when magnified.
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
            // Copies the bitmap's pixels into level 0 of the bound texture, taking its size and
            // format from the bitmap.
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

            // The new name is bound again below for this frame's drawing.
            textureId = textures[0];
            uploadPending = false;
        }

        // Clearing depth as well as color matters because depth testing with GL_LEQUAL is on;
        // depth left from the previous frame would hide parts that have turned away from the eye.
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        // Fixed-function drawing samples the bound texture only while GL_TEXTURE_2D is enabled.
        gl.glEnable(GL10.GL_TEXTURE_2D);
        // The current matrix is the model-view one, set so by onSurfaceChanged and again each
        // frame below, so each frame starts from the identity.
        gl.glLoadIdentity();
        // Components are divided by 256, so 163 becomes about 0.637, 197 about 0.770 and 57 about
        // 0.223.
        gl.glColor4f(163f / 256f, 197f / 256f, 57f / 256f, 1f);
        // Places the model 60 units along negative z from the origin.
        gl.glTranslatef(0, 0, -60);
        // Saves the translated matrix so glPopMatrix at the end of the frame undoes the rotations
        // below.
        gl.glPushMatrix();
        // The default skin texture until the first upload, then the latest uploaded skin.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);

        gl.glMatrixMode(GL10.GL_MODELVIEW);
        final var rotation = model.rotation;
        // Applied in X, Y, Z order; because OpenGL multiplies each rotation onto the right of the
        // matrix, the Z rotation acts on the vertices first and the X rotation last.
        gl.glRotatef(rotation[0], 1.0f, 0.0f, 0.0f);
        gl.glRotatef(rotation[1], 0.0f, 1.0f, 0.0f);
        gl.glRotatef(rotation[2], 0.0f, 0.0f, 1.0f);
        // Base parts are drawn before every overlay, so with blending on and a LEQUAL depth test
        // the overlay pixels are blended over the base parts already in the frame.
        model.body.draw(gl, model.slim);
        model.head.draw(gl, model.slim);
        model.rightLeg.draw(gl, model.slim);
        model.leftLeg.draw(gl, model.slim);
        model.rightArm.draw(gl, model.slim);
        model.leftArm.draw(gl, model.slim);
        model.headOverlay.draw(gl, model.slim);
        model.rightArmOverlay.draw(gl, model.slim);
        model.leftArmOverlay.draw(gl, model.slim);
        model.rightLegOverlay.draw(gl, model.slim);
        model.leftLegOverlay.draw(gl, model.slim);
        model.bodyOverlay.draw(gl, model.slim);

        // Restores the matrix saved after glTranslatef, dropping this frame's rotations.
        gl.glPopMatrix();
        gl.glLoadIdentity();
    }

    /**
     * Called on the GL thread after onSurfaceCreated and again whenever the surface size changes;
     * the projection and light depend on the new height.
     */
    @Override
    public void onSurfaceChanged(final GL10 gl, final int width, final int height) {
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();

        // For a height of 1000, distance = 500 / 0.41421 ≈ 1207.1, where a 45 degree vertical view
        // spans exactly 1000 units of the plane z = 0.
        final var distance = (height / 2f) / (float) Math.tan(0.3926991f); // 22.5 degrees, half of the 45 degree field of view

        // Near plane 0.5; the far plane is at least 1500 and grows with distance, for example a
        // height of 2000 gives distance ≈ 2414.2 and a far plane at 2414.2.
        GLU.gluPerspective(gl, 45.0f, (float) width / (float) height, 0.5f, Math.max(1500, distance));
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        // Eye at (width / 2, height / 2, distance) looking straight at the same x and y on the
        // plane z = 0, with +y up.
        GLU.gluLookAt(gl, width / 2f, height / 2f, distance, width / 2f, height / 2f, 0, 0.0f, 1.0f, 0.0f);
        gl.glEnable(GL10.GL_LIGHTING);
        gl.glEnable(GL10.GL_LIGHT0);
        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_AMBIENT, new float[]{3.5f, 3.5f, 3.5f, 1f}, 0);
        // A w of 0 makes LIGHT0 a directional light along the z axis; GL transforms this position
        // by the model-view matrix current at the call, the gluLookAt one above, so it must come
        // after that call.
        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_POSITION, new float[]{0, 0, distance, 0}, 0);
    }

    /**
     * Runs on the GL thread when the surface and its GL context are created; texture names from an
     * earlier context are then invalid, so textureId is replaced here by a fresh default skin
     * texture.
     */
    @Override
    public void onSurfaceCreated(final GL10 gl, final EGLConfig config) {
        var defaultSkinId = PlayerModel.defaultSkinResId;
        final int[] textures = new int[1];
        // A name of 0 means none was generated; both the upload and the assignment to textureId
        // below depend on it being nonzero.
        GLES20.glGenTextures(1, textures, 0);
        if (textures[0] != 0) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // Without this, decodeResource scales the drawable to the screen density and changes
            // its pixel size.
            options.inScaled = false;   // No pre-scaling
            // Read in the resource
            final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), defaultSkinId, options);
            // Bind to the texture in OpenGL
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            // Set filtering
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            // Same nearest filtering as the upload in onDrawFrame, set before the image is loaded.
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
            // Load the bitmap into the bound texture.
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            // Recycle the bitmap, since its data has been loaded into OpenGL.
            bitmap.recycle();
        }
        // A zero name makes surface creation fail with an exception instead of drawing with no
        // texture.
        if (textures[0] == 0) throw new RuntimeException("Error loading texture.");
        else textureId = textures[0];

        gl.glEnable(GL10.GL_BLEND);
        gl.glCullFace(GL10.GL_FRONT);
        gl.glShadeModel(GL10.GL_SMOOTH);
        // GL_LEQUAL below lets a fragment at equal depth pass, so a surface drawn at the same
        // depth as an earlier one still shows.
        gl.glEnable(GL10.GL_DEPTH_TEST);

        gl.glDepthFunc(GL10.GL_LEQUAL);
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
        // The depth clear in onDrawFrame writes 1.0, the far end of the depth range, so any drawn
        // fragment passes GL_LEQUAL against a cleared pixel.
        gl.glClearDepthf(1.0f);
    }

}
