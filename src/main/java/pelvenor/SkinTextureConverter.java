/*
 * Widens a skin image shorter than 64 rows into a 64×64 ARGB_8888 bitmap: each source pixel is
 * copied to the same position, then two 16×16 blocks from row 16 are copied into the bottom rows.
 */
package pelvenor;

import android.graphics.Bitmap;

public final class SkinTextureConverter {

    public static Bitmap convert(final Bitmap skin) {
        final var out = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);

        for (var x = 0; x < skin.getWidth(); x++) {
            for (var y = 0; y < skin.getHeight(); y++) {
                out.setPixel(x, y, skin.getPixel(x, y));
            }
        }

        // These crops need a source at least 56 wide and 32 tall, and the copy above needs one at
        // most 64 by 64, or an exception is thrown.
        final var leftArm = Bitmap.createBitmap(skin, 40, 16, 16, 16);
        final var leftLeg = Bitmap.createBitmap(skin, 0, 16, 16, 16);

        for (var x = 0; x < leftArm.getWidth(); x++) {
            for (var y = 0; y < leftArm.getHeight(); y++) {
                if (leftArm.getPixel(x, y) != 0) out.setPixel(32 + x, 48 + y, leftArm.getPixel(x, y));
            }
        }

        for (var x = 0; x < leftLeg.getWidth(); x++) {
            for (var y = 0; y < leftLeg.getHeight(); y++) {
                if (leftLeg.getPixel(x, y) != 0) out.setPixel(16 + x, 48 + y, leftLeg.getPixel(x, y));
            }
        }

        return out;
    }
}
