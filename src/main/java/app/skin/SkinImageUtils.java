/*
 * Turns a character skin bitmap into derived images: a skin whose two arm areas match gets them
 * mirrored, old short layouts are grown to square ones, skins are told apart by arm width, and the
 * front of the body plus the head are built into one preview image. Skins 128 pixels wide or more
 * use coordinates exactly twice those of the 64-wide layout. composeFullBody is the main path: it
 * converts an old layout with convertLegLayer, asks isClassicSkin which arm width to cut, builds
 * the front at native size, scales it by 9, and stacks a composed head on top. The head builders
 * read their rectangles from BodyPart regions and lay a larger hat image over a smaller face
 * image.
 */
package app.skin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import model.BodyPart;
import model.PartRegion;

/**
 * Holds no state; every method works only on the bitmaps passed in, so calls can come in any
 * order.
 */
public final class SkinImageUtils {

	// When every face of the left arm equals the matching face of the right arm,
	// the left arm faces are replaced by horizontally mirrored copies.
	public static Bitmap mirrorSkinLimbs(Bitmap skin)
	{
		// The 128 branch uses exactly twice the coordinates of the else branch below, so a change
		// to one branch must be mirrored in the other with doubled or halved numbers.
		if (skin.getWidth() >= 128) {
			// Each pair compared in this cascade sits 16 columns right and 64 rows up from its
			// first member, for example (72,104) against (88,40). sameAs is true only when size,
			// config and pixel data all match.
			Bitmap leftarm1 = Bitmap.createBitmap(skin, 72, 104, 8, 24);
			Bitmap leftarm2 = Bitmap.createBitmap(skin, 88, 40, 8, 24);

			// The checks are nested, so the first mismatching pair ends the cascade, and the skin
			// is returned unchanged.
			if (leftarm1.sameAs(leftarm2))
			{
				Bitmap armLeft1 = Bitmap.createBitmap(skin, 80, 104, 8, 24);
				Bitmap armLeft2 = Bitmap.createBitmap(skin, 96, 40, 8, 24);

				if (armLeft1.sameAs(armLeft2))
				{
					Bitmap armRight1 = Bitmap.createBitmap(skin, 64, 104, 8, 24);
					Bitmap armRight2 = Bitmap.createBitmap(skin, 80, 40, 8, 24);

					if (armRight1.sameAs(armRight2))
					{
						Bitmap armBack1 = Bitmap.createBitmap(skin, 88, 104, 8, 24);
						Bitmap armBack2 = Bitmap.createBitmap(skin, 104, 40, 8, 24);

						if (armBack1.sameAs(armBack2))
						{
							Bitmap armBottom1 = Bitmap.createBitmap(skin, 80, 96, 8, 8);
							Bitmap armBottom2 = Bitmap.createBitmap(skin, 96, 32, 8, 8);

							if (armBottom1.sameAs(armBottom2))
							{
								Bitmap armTop1 = Bitmap.createBitmap(skin, 72, 96, 8, 8);
								Bitmap armTop2 = Bitmap.createBitmap(skin, 88, 32, 8, 8);

								if (armTop1.sameAs(armTop2))
								{
									// preScale(-1, 1) flips horizontally; createBitmap with this
									// matrix gives a flipped copy of the cut region at the same
									// width and height.
									Matrix mirror = new Matrix();
									mirror.preScale(-1.0f, 1.0f);
									// The whole skin is drawn into a fresh bitmap first, so every
									// area the six pieces below do not cover keeps its original
									// pixels.
									Bitmap result = Bitmap.createBitmap(skin.getWidth(), skin.getHeight(), skin.getConfig());
									Canvas canvas = new Canvas(result);
									canvas.drawBitmap(skin, new Matrix(), null);

									// All six pieces are cut from the unmodified input, not from
									// result, so swapping the two 8-wide side strips below never
									// reads a strip that has already been overwritten.
									Bitmap leftarm1a = Bitmap.createBitmap(skin, 72, 96, 8, 8, mirror, false);
									Bitmap leftarm2a = Bitmap.createBitmap(skin, 80, 96, 8, 8, mirror, false);
									Bitmap leftarm3 = Bitmap.createBitmap(skin, 80, 104, 8, 24, mirror, false);
									Bitmap leftarm4 = Bitmap.createBitmap(skin, 64, 104, 8, 24, mirror, false);
									Bitmap leftarm5 = Bitmap.createBitmap(skin, 72, 104, 8, 24, mirror, false);
									Bitmap leftarm6 = Bitmap.createBitmap(skin, 88, 104, 8, 24, mirror, false);

									// The top, bottom, front and back pieces go back flipped at
									// the place they came from; for example the piece from
									// (72,104) is drawn again at (72,104).
									canvas.drawBitmap(leftarm5, 72, 104, null);
									canvas.drawBitmap(leftarm1a, 72, 96, null);
									canvas.drawBitmap(leftarm2a, 80, 96, null);
									// The two side strips trade places as well as being flipped:
									// the strip from (80,104) lands at (64,104) and the strip from
									// (64,104) lands at (80,104). Flipping every face and swapping
									// the sides mirrors the whole box rather than each face alone.
									canvas.drawBitmap(leftarm3, 64, 104, null);
									canvas.drawBitmap(leftarm4, 80, 104, null);
									canvas.drawBitmap(leftarm6, 88, 104, null);

									armTop1.recycle();
									armTop2.recycle();
									armBottom1.recycle();
									armBottom2.recycle();
									armBottom1.recycle();
									armBottom2.recycle();
									armBack1.recycle();
									armBack2.recycle();
									armRight1.recycle();
									armRight2.recycle();
									armLeft1.recycle();
									armLeft2.recycle();
									leftarm1.recycle();
									leftarm2.recycle();

									// Only this path returns a new bitmap; every other exit
									// returns the same instance that was passed in.
									return result;
								}
								armBottom1.recycle();
								armBottom2.recycle();
							}
							armBack1.recycle();
							armBack2.recycle();
						}
						armRight1.recycle();
						armRight2.recycle();
					}
					armLeft1.recycle();
					armLeft2.recycle();
				}
				leftarm1.recycle();
				leftarm2.recycle();
			}
			leftarm1.recycle();
			leftarm2.recycle();
			// This returns the caller's own bitmap, so a caller must not recycle the input while
			// it still needs the result.
			return skin;
		} else {
			// Same cascade as the 128 branch at half the coordinates: each pair is 8 columns right
			// and 32 rows up, for example (36,52) against (44,20).
			Bitmap leftarm1 = Bitmap.createBitmap(skin, 36, 52, 4, 12);
			Bitmap leftarm2 = Bitmap.createBitmap(skin, 44, 20, 4, 12);

			if (leftarm1.sameAs(leftarm2))
			{
				Bitmap armLeft1 = Bitmap.createBitmap(skin, 40, 52, 4, 12);
				Bitmap armLeft2 = Bitmap.createBitmap(skin, 48, 20, 4, 12);

				if (armLeft1.sameAs(armLeft2))
				{
					Bitmap armRight1 = Bitmap.createBitmap(skin, 32, 52, 4, 12);
					Bitmap armRight2 = Bitmap.createBitmap(skin, 40, 20, 4, 12);

					if (armRight1.sameAs(armRight2))
					{
						Bitmap armBack1 = Bitmap.createBitmap(skin, 44, 52, 4, 12);
						Bitmap armBack2 = Bitmap.createBitmap(skin, 52, 20, 4, 12);

						if (armBack1.sameAs(armBack2))
						{
							Bitmap armBottom1 = Bitmap.createBitmap(skin, 40, 48, 4, 4);
							Bitmap armBottom2 = Bitmap.createBitmap(skin, 48, 16, 4, 4);

							if (armBottom1.sameAs(armBottom2))
							{
								Bitmap armTop1 = Bitmap.createBitmap(skin, 36, 48, 4, 4);
								Bitmap armTop2 = Bitmap.createBitmap(skin, 44, 16, 4, 4);

								if (armTop1.sameAs(armTop2))
								{
									Matrix mirror = new Matrix();
									mirror.preScale(-1.0f, 1.0f);
									Bitmap result = Bitmap.createBitmap(skin.getWidth(), skin.getHeight(), skin.getConfig());
									Canvas canvas = new Canvas(result);
									canvas.drawBitmap(skin, new Matrix(), null);

									Bitmap leftarm1a = Bitmap.createBitmap(skin, 36, 48, 4, 4, mirror, false);
									Bitmap leftarm2a = Bitmap.createBitmap(skin, 40, 48, 4, 4, mirror, false);
									Bitmap leftarm3 = Bitmap.createBitmap(skin, 40, 52, 4, 12, mirror, false);
									Bitmap leftarm4 = Bitmap.createBitmap(skin, 32, 52, 4, 12, mirror, false);
									Bitmap leftarm5 = Bitmap.createBitmap(skin, 36, 52, 4, 12, mirror, false);
									Bitmap leftarm6 = Bitmap.createBitmap(skin, 44, 52, 4, 12, mirror, false);

									// Same drawing order as the 128 branch: faces back in place,
									// and the strips from (40,52) and (32,52) swapped.
									canvas.drawBitmap(leftarm5, 36, 52, null);
									canvas.drawBitmap(leftarm1a, 36, 48, null);
									canvas.drawBitmap(leftarm2a, 40, 48, null);
									canvas.drawBitmap(leftarm3, 32, 52, null);
									canvas.drawBitmap(leftarm4, 40, 52, null);
									canvas.drawBitmap(leftarm6, 44, 52, null);

									armTop1.recycle();
									armTop2.recycle();
									armBottom1.recycle();
									armBottom2.recycle();
									armBottom1.recycle();
									armBottom2.recycle();
									armBack1.recycle();
									armBack2.recycle();
									armRight1.recycle();
									armRight2.recycle();
									armLeft1.recycle();
									armLeft2.recycle();
									leftarm1.recycle();
									leftarm2.recycle();

									return result;
								}
								armBottom1.recycle();
								armBottom2.recycle();
							}
							armBack1.recycle();
							armBack2.recycle();
						}
						armRight1.recycle();
						armRight2.recycle();
					}
					armLeft1.recycle();
					armLeft2.recycle();
				}
				leftarm1.recycle();
				leftarm2.recycle();
			}
			leftarm1.recycle();
			leftarm2.recycle();
			return skin;
		}
	}

	/**
	 * The output size depends only on whether the width is exactly 128: 128×128, otherwise 64×64.
	 * Each source pixel is written at its own coordinate, so the input must fit inside that square
	 * or setPixel throws.
	 */
	public static Bitmap convertLegLayer(Bitmap skin)
	{
		// Convert older skins to new versions' legs and arms
		if (skin.getWidth() == 128) {
			// The copy fills only the rows the input has; for a 128×64 input, rows 64 to 127 stay
			// transparent until the two blocks below are pasted in.
			Bitmap newSkin = Bitmap.createBitmap(128, 128, android.graphics.Bitmap.Config.ARGB_8888);
			for (int x = 0; x < skin.getWidth(); x++) {
				for (int y = 0; y < skin.getHeight(); y++) {
					newSkin.setPixel(x, y, skin.getPixel(x, y));
				}
			}
			// Two 32×32 blocks from the upper half are copied unmirrored into row 96 onward: the
			// block at (80,32) goes to (64,96), so its pixel (80,32) lands at (64,96), and the
			// block at (0,32) goes to (32,96).
			Bitmap rightLegTemp = Bitmap.createBitmap(skin, 80, 32, 32, 32);
			Bitmap leftLegTemp = Bitmap.createBitmap(skin, 0, 32, 32, 32);
			for (int legX = 0; legX < rightLegTemp.getWidth(); legX++) {
				for (int legY = 0; legY < rightLegTemp.getHeight(); legY++) {
					// A zero pixel is fully transparent, and skipping it leaves whatever the
					// copied skin already had at that spot.
					if (rightLegTemp.getPixel(legX, legY) != 0)
						newSkin.setPixel(64 + legX, 96 + legY, rightLegTemp.getPixel(legX, legY));
				}
			}
			for (int legX = 0; legX < leftLegTemp.getWidth(); legX++) {
				for (int legY = 0; legY < leftLegTemp.getHeight(); legY++) {
					if (leftLegTemp.getPixel(legX, legY) != 0)
						newSkin.setPixel(32 + legX, 96 + legY, leftLegTemp.getPixel(legX, legY));
				}
			}
			return newSkin;
		}
		else {
			// For a 64×32 input the copy fills rows 0 to 31, and rows 32 to 63 start transparent.
			Bitmap newSkin = Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
			for (int x = 0; x < skin.getWidth(); x++) {
				for (int y = 0; y < skin.getHeight(); y++) {
					newSkin.setPixel(x, y, skin.getPixel(x, y));
				}
			}
			// Half of the 128 numbers: the 16×16 block at (40,16) goes to (32,48) and the one at
			// (0,16) to (16,48), again only where the source is not zero.
			Bitmap rightLegTemp = Bitmap.createBitmap(skin, 40, 16, 16, 16);
			Bitmap leftLegTemp = Bitmap.createBitmap(skin, 0, 16, 16, 16);
			for (int legX = 0; legX < rightLegTemp.getWidth(); legX++) {
				for (int legY = 0; legY < rightLegTemp.getHeight(); legY++) {
					if (rightLegTemp.getPixel(legX, legY) != 0)
						newSkin.setPixel(32 + legX, 48 + legY, rightLegTemp.getPixel(legX, legY));
				}
			}
			for (int legX = 0; legX < leftLegTemp.getWidth(); legX++) {
				for (int legY = 0; legY < leftLegTemp.getHeight(); legY++) {
					if (leftLegTemp.getPixel(legX, legY) != 0)
						newSkin.setPixel(16 + legX, 48 + legY, leftLegTemp.getPixel(legX, legY));
				}
			}
			return newSkin;
		}
	}

	/**
	 * True for exactly 128×64 or any height under 50: 64×32 gives true, 64×64 gives false, and
	 * 128×128 gives false.
	 */
	public static boolean isOldSkinFormat(Bitmap skin) {
		if ((skin.getWidth() == 128 && skin.getHeight() == 64) || skin.getHeight() < 50) return true;
		else return false;
	}

	// Compares the outermost arm pixel columns against a reference pixel
	public static boolean isClassicSkin(Bitmap skin)
	{
		// A null skin counts as not classic rather than throwing. An old layout is sampled in the newer
		// one, which has the other arm's rows. Widths of 128 or more use the sampling at doubled
		// coordinates.
		if (skin == null) return false;
		if (isOldSkinFormat(skin)) skin = convertLegLayer(skin);
		if (skin.getWidth() >= 128) return isClassicSkin128(skin);

		// A fully transparent pixel here ends the test as not classic before any comparison runs.
		if (skin.getPixel(54, 22) == 0) return false;

		// Arm
		int refPixel = skin.getPixel(54, 20);
		// Any sampled pixel that differs from the one at (54,20) returns true at once. The scan
		// covers columns 54–55 at rows 20–31, then columns 50–51 at rows 16–19, columns 42–43 at
		// rows 48–51 and columns 46–47 at rows 52–63.
		if (skin.getPixel(54, 20) != refPixel) return true;
		if (skin.getPixel(55, 20) != refPixel) return true;

		if (skin.getPixel(54, 21) != refPixel) return true;
		if (skin.getPixel(55, 21) != refPixel) return true;

		if (skin.getPixel(54, 22) != refPixel) return true;
		if (skin.getPixel(55, 22) != refPixel) return true;

		if (skin.getPixel(54, 23) != refPixel) return true;
		if (skin.getPixel(55, 23) != refPixel) return true;

		if (skin.getPixel(54, 24) != refPixel) return true;
		if (skin.getPixel(55, 24) != refPixel) return true;

		if (skin.getPixel(54, 25) != refPixel) return true;
		if (skin.getPixel(55, 25) != refPixel) return true;

		if (skin.getPixel(54, 26) != refPixel) return true;
		if (skin.getPixel(55, 26) != refPixel) return true;

		if (skin.getPixel(54, 27) != refPixel) return true;
		if (skin.getPixel(55, 27) != refPixel) return true;

		if (skin.getPixel(54, 28) != refPixel) return true;
		if (skin.getPixel(55, 28) != refPixel) return true;

		if (skin.getPixel(54, 29) != refPixel) return true;
		if (skin.getPixel(55, 29) != refPixel) return true;

		if (skin.getPixel(54, 30) != refPixel) return true;
		if (skin.getPixel(55, 30) != refPixel) return true;

		if (skin.getPixel(54, 31) != refPixel) return true;
		if (skin.getPixel(55, 31) != refPixel) return true;

		// Arm top and bottom
		if (skin.getPixel(50, 16) != refPixel) return true;
		if (skin.getPixel(51, 16) != refPixel) return true;

		if (skin.getPixel(50, 17) != refPixel) return true;
		if (skin.getPixel(51, 17) != refPixel) return true;

		if (skin.getPixel(50, 18) != refPixel) return true;
		if (skin.getPixel(51, 18) != refPixel) return true;

		if (skin.getPixel(50, 19) != refPixel) return true;
		if (skin.getPixel(51, 19) != refPixel) return true;

		// Other arm
		if (skin.getPixel(42, 48) != refPixel) return true;
		if (skin.getPixel(43, 48) != refPixel) return true;

		if (skin.getPixel(42, 49) != refPixel) return true;
		if (skin.getPixel(43, 49) != refPixel) return true;

		if (skin.getPixel(42, 50) != refPixel) return true;
		if (skin.getPixel(43, 50) != refPixel) return true;

		if (skin.getPixel(42, 51) != refPixel) return true;
		if (skin.getPixel(43, 51) != refPixel) return true;

		if (skin.getPixel(46, 52) != refPixel) return true;
		if (skin.getPixel(47, 52) != refPixel) return true;

		if (skin.getPixel(46, 53) != refPixel) return true;
		if (skin.getPixel(47, 53) != refPixel) return true;

		if (skin.getPixel(46, 54) != refPixel) return true;
		if (skin.getPixel(47, 54) != refPixel) return true;

		if (skin.getPixel(46, 55) != refPixel) return true;
		if (skin.getPixel(47, 55) != refPixel) return true;

		if (skin.getPixel(46, 56) != refPixel) return true;
		if (skin.getPixel(47, 56) != refPixel) return true;

		if (skin.getPixel(46, 57) != refPixel) return true;
		if (skin.getPixel(47, 57) != refPixel) return true;

		if (skin.getPixel(46, 58) != refPixel) return true;
		if (skin.getPixel(47, 58) != refPixel) return true;

		if (skin.getPixel(46, 59) != refPixel) return true;
		if (skin.getPixel(47, 59) != refPixel) return true;

		if (skin.getPixel(46, 60) != refPixel) return true;
		if (skin.getPixel(47, 60) != refPixel) return true;

		if (skin.getPixel(46, 61) != refPixel) return true;
		if (skin.getPixel(47, 61) != refPixel) return true;

		if (skin.getPixel(46, 62) != refPixel) return true;
		if (skin.getPixel(47, 62) != refPixel) return true;

		if (skin.getPixel(46, 63) != refPixel) return true;
		if (skin.getPixel(47, 63) != refPixel) return true;

		// Reached only when every sampled pixel equals the reference, that is, when all these
		// columns are one solid colour.
		return false;
	}

	/**
	 * Mirrors isClassicSkin on the 128 layout. It samples every second pixel in both directions, so
	 * each 2x2 block is represented by its top-left pixel. For example, (54,20) becomes (108,40),
	 * and the neighbour column 55 becomes 110.
	 */
	public static boolean isClassicSkin128(Bitmap skin)
	{
		// No old-layout conversion happens here; the deepest row read is 126, so the bitmap needs
		// at least 127 rows, as the 128×128 output of convertLegLayer has.
		if (skin == null) return false;
		// Doubled from (54,22) in isClassicSkin: a transparent pixel here means not classic, with
		// no further sampling.
		if (skin.getPixel(108, 44) == 0) return false;

		// Arm
		int refPixel = skin.getPixel(108, 40);
		if (skin.getPixel(108, 40) != refPixel) return true;
		if (skin.getPixel(110, 40) != refPixel) return true;

		if (skin.getPixel(108, 42) != refPixel) return true;
		if (skin.getPixel(110, 42) != refPixel) return true;

		if (skin.getPixel(108, 44) != refPixel) return true;
		if (skin.getPixel(110, 44) != refPixel) return true;

		if (skin.getPixel(108, 46) != refPixel) return true;
		if (skin.getPixel(110, 46) != refPixel) return true;

		if (skin.getPixel(108, 48) != refPixel) return true;
		if (skin.getPixel(110, 48) != refPixel) return true;

		if (skin.getPixel(108, 50) != refPixel) return true;
		if (skin.getPixel(110, 50) != refPixel) return true;

		if (skin.getPixel(108, 52) != refPixel) return true;
		if (skin.getPixel(110, 52) != refPixel) return true;

		if (skin.getPixel(108, 54) != refPixel) return true;
		if (skin.getPixel(110, 54) != refPixel) return true;

		if (skin.getPixel(108, 56) != refPixel) return true;
		if (skin.getPixel(110, 56) != refPixel) return true;

		if (skin.getPixel(108, 58) != refPixel) return true;
		if (skin.getPixel(110, 58) != refPixel) return true;

		if (skin.getPixel(108, 60) != refPixel) return true;
		if (skin.getPixel(110, 60) != refPixel) return true;

		if (skin.getPixel(108, 62) != refPixel) return true;
		if (skin.getPixel(110, 62) != refPixel) return true;

		// Arm top and bottom
		if (skin.getPixel(100, 32) != refPixel) return true;
		if (skin.getPixel(102, 32) != refPixel) return true;

		if (skin.getPixel(100, 34) != refPixel) return true;
		if (skin.getPixel(102, 34) != refPixel) return true;

		if (skin.getPixel(100, 36) != refPixel) return true;
		if (skin.getPixel(102, 36) != refPixel) return true;

		if (skin.getPixel(100, 38) != refPixel) return true;
		if (skin.getPixel(102, 38) != refPixel) return true;

		// Other arm
		if (skin.getPixel(84, 96) != refPixel) return true;
		// The other-arm checks are the 64 ones doubled: columns 42/43 become 84/86 at rows 96–102,
		// and columns 46/47 become 92/94 at rows 104–126.
		if (skin.getPixel(86, 96) != refPixel) return true;

		if (skin.getPixel(84, 98) != refPixel) return true;
		if (skin.getPixel(86, 98) != refPixel) return true;

		if (skin.getPixel(84, 100) != refPixel) return true;
		if (skin.getPixel(86, 100) != refPixel) return true;

		if (skin.getPixel(84, 102) != refPixel) return true;
		if (skin.getPixel(86, 102) != refPixel) return true;

		if (skin.getPixel(92, 104) != refPixel) return true;
		if (skin.getPixel(94, 104) != refPixel) return true;

		if (skin.getPixel(92, 106) != refPixel) return true;
		if (skin.getPixel(94, 106) != refPixel) return true;

		if (skin.getPixel(92, 108) != refPixel) return true;
		if (skin.getPixel(94, 108) != refPixel) return true;

		if (skin.getPixel(92, 110) != refPixel) return true;
		if (skin.getPixel(94, 110) != refPixel) return true;

		if (skin.getPixel(92, 112) != refPixel) return true;
		if (skin.getPixel(94, 112) != refPixel) return true;

		if (skin.getPixel(92, 114) != refPixel) return true;
		if (skin.getPixel(94, 114) != refPixel) return true;

		if (skin.getPixel(92, 116) != refPixel) return true;
		if (skin.getPixel(94, 116) != refPixel) return true;

		if (skin.getPixel(92, 118) != refPixel) return true;
		if (skin.getPixel(94, 118) != refPixel) return true;

		if (skin.getPixel(92, 120) != refPixel) return true;
		if (skin.getPixel(94, 120) != refPixel) return true;

		if (skin.getPixel(92, 122) != refPixel) return true;
		if (skin.getPixel(94, 122) != refPixel) return true;

		if (skin.getPixel(92, 124) != refPixel) return true;
		if (skin.getPixel(94, 124) != refPixel) return true;

		if (skin.getPixel(92, 126) != refPixel) return true;
		if (skin.getPixel(94, 126) != refPixel) return true;

		return false;
	}

	/**
	 * Takes an image to place on top and an image to place under it. Worked through with the
	 * classic 128 body: a 136×136 head becomes 153×153 and the 288×432 body makes a 288×585
	 * result.
	 */
	public static Bitmap stackScaledImage(Bitmap toBeResized, Bitmap bottom)
	{
		// The 1.125 factor is truncated to an int, so 72 becomes 81 and 136 becomes 153.
		// Nearest-neighbour scaling (filter false) keeps hard pixel edges.
		Bitmap resizedBitmap = Bitmap.createScaledBitmap(toBeResized, (int) (toBeResized.getWidth() * 1.125), (int) (toBeResized.getHeight() * 1.125), false);
		// The result is as wide as the bottom image, so the scaled top image must be no wider than
		// the bottom or the centring offset below turns negative and setPixel throws.
		Bitmap merged = Bitmap.createBitmap(bottom.getWidth(), resizedBitmap.getHeight() + bottom.getHeight(), Bitmap.Config.ARGB_8888);
		for(int x = 0; x < bottom.getWidth(); x++)
		{
			for(int y = 0; y < bottom.getHeight(); y++)
			{
				// The bottom image starts at the row just below the scaled top image's height, for
				// example row 153 for a 136 head.
				if(bottom.getPixel(x, y) != 0)
					merged.setPixel(x, resizedBitmap.getHeight() + y, bottom.getPixel(x, y));
			}
		}
		for(int x = 0; x < resizedBitmap.getWidth(); x++)
		{
			for(int y = 0; y < resizedBitmap.getHeight(); y++)
			{
				// The top image is centred with integer division, (288 − 153) / 2 = 67, and moved
				// 5 rows down. Its last 5 rows therefore overlap the first rows of the bottom
				// image, and because it is drawn second its non-zero pixels cover the body there.
				// The top 5 rows of the result stay transparent.
				if(resizedBitmap.getPixel(x, y) != 0)
					merged.setPixel((bottom.getWidth() - resizedBitmap.getWidth()) / 2 + x, y + 5, resizedBitmap.getPixel(x, y));
			}
		}
		// Only the temporary scaled copy is recycled; both inputs stay with the caller.
		resizedBitmap.recycle();
		return merged;
	}

	/**
	 * Performs the same steps and arithmetic as stackScaledImage. The classic paths of
	 * composeFullBody call this one.
	 */
	public static Bitmap stackScaledImageAlt(Bitmap toBeResized, Bitmap bottom)
	{
		Bitmap resizedBitmap = Bitmap.createScaledBitmap(toBeResized, (int) (toBeResized.getWidth() * 1.125), (int) (toBeResized.getHeight() * 1.125), false);
		Bitmap merged = Bitmap.createBitmap(bottom.getWidth(), resizedBitmap.getHeight() + bottom.getHeight(), Bitmap.Config.ARGB_8888);
		for(int x = 0; x < bottom.getWidth(); x++)
		{
			for(int y = 0; y < bottom.getHeight(); y++)
			{
				if(bottom.getPixel(x, y) != 0)
					merged.setPixel(x, resizedBitmap.getHeight() + y, bottom.getPixel(x, y));
			}
		}
		for(int x = 0; x < resizedBitmap.getWidth(); x++)
		{
			for(int y = 0; y < resizedBitmap.getHeight(); y++)
			{
				if(resizedBitmap.getPixel(x, y) != 0)
					merged.setPixel((bottom.getWidth() - resizedBitmap.getWidth()) / 2 + x, y + 5, resizedBitmap.getPixel(x, y));
			}
		}
		resizedBitmap.recycle();
		return merged;
	}

	/**
	 * Width 128 or more takes the doubled coordinates and composeHead128; otherwise the 64
	 * coordinates and composeHead64. Each branch cuts a base layer and a second layer for torso,
	 * both arms and both legs, pastes the base pieces, then pastes the second-layer pieces only
	 * where they are not transparent, so they sit on top. The front is scaled by 9 and passed as
	 * the bottom image to a stacking method with the head on top. Classic skins use full-width
	 * arms; the others use narrower arms with a transparent margin on each side.
	 */
	public static Bitmap composeFullBody(Bitmap skin)
	{
		if (skin.getWidth() >= 128)
		{
			// Old 128x64 skins get the newer leg layout first, as in the 64 branches below.
			if (isOldSkinFormat(skin))
				skin = convertLegLayer(skin);
			Bitmap fullBody;
			// This isClassicSkin call itself dispatches to the 128 sampling, because the width here
			// is at least 128.
			if (isClassicSkin(skin))
			{
				// Classic 128 pieces: arms 8 wide, torso 16 wide, legs 8 wide, all 24 rows tall.
				Bitmap lArm = Bitmap.createBitmap(skin, 88, 104, 8, 24);
				Bitmap rArm = Bitmap.createBitmap(skin, 104, 40, 8, 24);
				Bitmap torso = Bitmap.createBitmap(skin, 64, 40, 16, 24);
				Bitmap lLeg = Bitmap.createBitmap(skin, 56, 104, 8, 24);
				Bitmap rLeg = Bitmap.createBitmap(skin, 24, 40, 8, 24);

				Bitmap lArm2 = Bitmap.createBitmap(skin, 120, 104, 8, 24);
				Bitmap rArm2 = Bitmap.createBitmap(skin, 104, 72, 8, 24);
				Bitmap torso2 = Bitmap.createBitmap(skin, 64, 72, 16, 24);
				Bitmap lLeg2 = Bitmap.createBitmap(skin, 24, 104, 8, 24);
				Bitmap rLeg2 = Bitmap.createBitmap(skin, 24, 72, 8, 24);

				// Create our merged bitmap on which we will be merging all images.
				// Width is that of left arm, right arm and body and height is that
				// of body and legs.
				int tempWidth = lArm.getWidth() + rArm.getWidth();
				// 8 + 8 + 16 = 32 columns and 24 + 24 = 48 rows: arms and torso fill rows 0–23,
				// and the legs fill rows 24–47.
				int finalWidthFront = torso.getWidth() + tempWidth;
				int tempHeight = lArm.getHeight();
				int finalHeightFront = lLeg.getHeight() + tempHeight;
				Bitmap fullFront = Bitmap.createBitmap(finalWidthFront, finalHeightFront, Bitmap.Config.ARGB_8888);

				// Draw image data pixel by pixel
				for(int x = 0; x < lArm.getWidth(); x++)
				{
					for(int y = 0; y < lArm.getHeight(); y++)
					{
						// Left arm in columns 0–7.
						fullFront.setPixel(x, y, lArm.getPixel(x, y));
					}
				}
				for(int tX = 0; tX < torso.getWidth(); tX++)
				{
					for(int tY = 0; tY < torso.getHeight(); tY++)
					{
						fullFront.setPixel(lArm.getWidth() + tX, tY, torso.getPixel(tX, tY));
					}
				}
				for(int rAX = 0; rAX < rArm.getWidth(); rAX++)
				{
					for(int rAY = 0; rAY < rArm.getHeight(); rAY++)
					{
						// torso width plus arm width gives 16 + 8 = 24, so this arm fills columns
						// 24–31.
						fullFront.setPixel(torso.getWidth() + rAX + rArm.getWidth(), rAY, rArm.getPixel(rAX, rAY));
					}
				}
				for(int rLX = 0; rLX < lLeg.getWidth(); rLX++)
				{
					for(int rLY = 0; rLY < lLeg.getHeight(); rLY++)
					{
						// The first leg goes to columns 8–15 and the next one to 16–23, both from
						// row 24; columns 0–7 and 24–31 below the arms stay transparent.
						fullFront.setPixel(lLeg.getWidth() + rLX, torso.getHeight() + rLY, lLeg.getPixel(rLX, rLY));
					}
				}
				for(int lLX = 0; lLX < rLeg.getWidth(); lLX++)
				{
					for(int lLY = 0; lLY < rLeg.getHeight(); lLY++)
					{
						fullFront.setPixel(lLeg.getWidth() + rLeg.getWidth() + lLX, torso.getHeight() + lLY, rLeg.getPixel(lLX, lLY));
					}
				}

				// The second-layer pieces land at the same places as their base pieces, and zero
				// pixels are skipped so the base shows through them.
				for(int x = 0; x < lArm2.getWidth(); x++)
				{
					for(int y = 0; y < lArm2.getHeight(); y++)
					{
						if(lArm2.getPixel(x, y) != 0)
							fullFront.setPixel(x, y, lArm2.getPixel(x, y));
					}
				}
				for(int rAX = 0; rAX < rArm2.getWidth(); rAX++)
				{
					for(int rAY = 0; rAY < rArm2.getHeight(); rAY++)
					{
						if(rArm2.getPixel(rAX, rAY) != 0)
							fullFront.setPixel(lArm.getWidth() + rAX + torso2.getWidth(), rAY, rArm2.getPixel(rAX, rAY));
					}
				}
				for(int rLX = 0; rLX < lLeg2.getWidth(); rLX++)
				{
					for(int rLY = 0; rLY < lLeg2.getHeight(); rLY++)
					{
						if(lLeg2.getPixel(rLX, rLY) != 0)
							fullFront.setPixel(lArm.getWidth() + rLX, torso.getHeight() + rLY, lLeg2.getPixel(rLX, rLY));
					}
				}
				for(int lLX = 0; lLX < torso2.getWidth(); lLX++)
				{
					for(int lLY = 0; lLY < torso2.getHeight(); lLY++)
					{
						if(torso2.getPixel(lLX, lLY) != 0)
							fullFront.setPixel(lArm.getWidth() + lLX, lLY, torso2.getPixel(lLX, lLY));
					}
				}
				for(int lLX = 0; lLX < rLeg2.getWidth(); lLX++)
				{
					for(int lLY = 0; lLY < rLeg2.getHeight(); lLY++)
					{
						if(rLeg2.getPixel(lLX, lLY) != 0)
							fullFront.setPixel(lArm.getWidth() + lLX + lLeg.getWidth(), torso.getHeight() + lLY, rLeg2.getPixel(lLX, lLY));
					}
				}

				// Clean up
				lArm.recycle();
				rArm.recycle();
				torso.recycle();
				lLeg.recycle();
				rLeg.recycle();
				rArm2.recycle();
				torso2.recycle();
				lLeg2.recycle();
				rLeg2.recycle();

				// Nearest-neighbour scaling by 9 turns 32×48 into 288×432.
				Bitmap resizedBitmap = Bitmap.createScaledBitmap(fullFront, fullFront.getWidth() * 9, fullFront.getHeight() * 9, false);
				// The head is built from the converted skin; composeHead128 gives 136×136, which
				// stacks to a 288×585 image with the head starting at column 67.
				fullBody = stackScaledImageAlt(composeHead128(skin), resizedBitmap);

				// Clean up
				fullFront.recycle();
				resizedBitmap.recycle();
			}
			else
			{
				// Non-classic 128 arms are 6 wide, so the canvas keeps the 32 width and the body
				// is shifted 2 columns in.
				Bitmap lArm = Bitmap.createBitmap(skin, 102, 40, 6, 24);
				Bitmap rArm = Bitmap.createBitmap(skin, 86, 104, 6, 24);
				Bitmap torso = Bitmap.createBitmap(skin, 64, 40, 16, 24);
				Bitmap lLeg = Bitmap.createBitmap(skin, 56, 104, 8, 24);
				Bitmap rLeg = Bitmap.createBitmap(skin, 24, 40, 8, 24);

				Bitmap lArm2 = Bitmap.createBitmap(skin, 102, 72, 6, 24);
				Bitmap rArm2 = Bitmap.createBitmap(skin, 118, 104, 6, 24);
				Bitmap torso2 = Bitmap.createBitmap(skin, 64, 72, 16, 24);
				Bitmap lLeg2 = Bitmap.createBitmap(skin, 24, 104, 8, 24);
				Bitmap rLeg2 = Bitmap.createBitmap(skin, 24, 72, 8, 24);

				// Create our merged bitmap on which we will be merging all images.
				// Width is that of both legs and body and height is that
				// of body and legs.
				int tempWidth = rLeg.getWidth() + lLeg.getWidth();
				// 8 + 8 + 16 = 32 wide, while the arms and torso need only 6 + 16 + 6 = 28, so 2
				// columns stay transparent on each side.
				int finalWidth = torso.getWidth() + tempWidth;
				int tempHeight = rArm.getHeight();
				int finalHeight = lLeg.getHeight() + tempHeight;
				Bitmap fullFront = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);

				// Draw image data pixel by pixel
				for(int x = 0; x < rArm.getWidth(); x++)
				{
					for(int y = 0; y < rArm.getHeight(); y++)
					{
						// With the offset of 2, the first arm fills columns 2–7, the torso 8–23
						// and the second arm 2 + 16 + 6 = 24 to 29.
						fullFront.setPixel(x + 2, y, rArm.getPixel(x, y));
					}
				}
				for(int tX = 0; tX < torso.getWidth(); tX++)
				{
					for(int tY = 0; tY < torso.getHeight(); tY++)
					{
						fullFront.setPixel(2 + rArm.getWidth() + tX, tY, torso.getPixel(tX, tY));
					}
				}
				for(int rAX = 0; rAX < lArm.getWidth(); rAX++)
				{
					for(int rAY = 0; rAY < lArm.getHeight(); rAY++)
					{
						fullFront.setPixel(2 + torso.getWidth() + lArm.getWidth() + rAX, rAY, lArm.getPixel(rAX, rAY));
					}
				}
				for(int rLX = 0; rLX < lLeg.getWidth(); rLX++)
				{
					for(int rLY = 0; rLY < lLeg.getHeight(); rLY++)
					{
						// Legs go to columns 8–15 and 16–23 from row 24, lined up under the torso.
						fullFront.setPixel(2 + rArm.getWidth() + rLX, torso.getHeight() + rLY, lLeg.getPixel(rLX, rLY));
					}
				}
				for(int lLX = 0; lLX < rLeg.getWidth(); lLX++)
				{
					for(int lLY = 0; lLY < rLeg.getHeight(); lLY++)
					{
						fullFront.setPixel(2 + rArm.getWidth() + lLeg.getWidth() + lLX, torso.getHeight() + lLY, rLeg.getPixel(lLX, lLY));
					}
				}

				// Second-layer pieces use the same offsets of 2 so each lines up with its base
				// piece.
				for(int x = 0; x < rArm2.getWidth(); x++)
				{
					for(int y = 0; y < rArm2.getHeight(); y++)
					{
						if(rArm2.getPixel(x, y) != 0)
							fullFront.setPixel(x + 2, y, rArm2.getPixel(x, y));
					}
				}
				for(int tX = 0; tX < torso2.getWidth(); tX++)
				{
					for(int tY = 0; tY < torso2.getHeight(); tY++)
					{
						if(torso2.getPixel(tX, tY) != 0)
							fullFront.setPixel(2 + rArm2.getWidth() + tX, tY, torso2.getPixel(tX, tY));
					}
				}
				for(int rAX = 0; rAX < lArm2.getWidth(); rAX++)
				{
					for(int rAY = 0; rAY < lArm2.getHeight(); rAY++)
					{
						if(lArm2.getPixel(rAX, rAY) != 0)
						fullFront.setPixel(2 + rAX + rArm.getWidth() + torso2.getWidth(), rAY, lArm2.getPixel(rAX, rAY));
					}
				}
				for(int rLX = 0; rLX < lLeg2.getWidth(); rLX++)
				{
					for(int rLY = 0; rLY < lLeg2.getHeight(); rLY++)
					{
						if(lLeg2.getPixel(rLX, rLY) != 0)
							fullFront.setPixel(2 + rArm.getWidth() + rLX, torso.getHeight() + rLY, lLeg2.getPixel(rLX, rLY));
					}
				}
				for(int lLX = 0; lLX < rLeg2.getWidth(); lLX++)
				{
					for(int lLY = 0; lLY < rLeg2.getHeight(); lLY++)
					{
						if(rLeg2.getPixel(lLX, lLY) != 0)
							fullFront.setPixel(2 + rArm.getWidth() + lLeg.getWidth() + lLX, torso.getHeight() + lLY, rLeg2.getPixel(lLX, lLY));
					}
				}

				// Clean up
				rArm.recycle();
				lArm.recycle();
				torso.recycle();
				lLeg.recycle();
				rLeg.recycle();
				rArm2.recycle();
				lArm2.recycle();
				torso2.recycle();
				lLeg2.recycle();
				rLeg2.recycle();

				// 32×48 becomes 288×432, the same size as in the classic branch, so the head lands
				// at the same place.
				Bitmap resizedBitmap = Bitmap.createScaledBitmap(fullFront, fullFront.getWidth() * 9, fullFront.getHeight() * 9, false);
				// Head stacking is the same as the classic branch, using stackScaledImage.
				fullBody = stackScaledImage(composeHead128(skin), resizedBitmap);

				// Clean up
				fullFront.recycle();
				resizedBitmap.recycle();
			}

			// Finally, return the merged image.
			return fullBody;
		}
		else
		{
			// Sets up our Bitmaps for the Image Pieces
			if (isClassicSkin(skin))
			{
				// Old skin layouts get the newer leg layout first
				Bitmap source = skin;
				// isClassicSkin has already converted a copy for its own sampling, but that copy
				// is not returned, so the pieces below need their own converted source.
				if (isOldSkinFormat(skin))
					source = convertLegLayer(skin);

				// Classic 64 pieces: arms 4 wide, torso 8, legs 4, all 12 rows tall, cut from the
				// converted layout.
				Bitmap lArm = Bitmap.createBitmap(source, 44, 52, 4, 12);
				Bitmap rArm = Bitmap.createBitmap(source, 52, 20, 4, 12);
				Bitmap torso = Bitmap.createBitmap(source, 32, 20, 8, 12);
				Bitmap lLeg = Bitmap.createBitmap(source, 28, 52, 4, 12);
				Bitmap rLeg = Bitmap.createBitmap(source, 12, 20, 4, 12);

				Bitmap lArm2 = Bitmap.createBitmap(source, 60, 52, 4, 12);
				Bitmap rArm2 = Bitmap.createBitmap(source, 52, 36, 4, 12);
				Bitmap torso2 = Bitmap.createBitmap(source, 32, 36, 8, 12);
				Bitmap lLeg2 = Bitmap.createBitmap(source, 12, 52, 4, 12);
				Bitmap rLeg2 = Bitmap.createBitmap(source, 12, 36, 4, 12);

				// Create our merged bitmap on which we will be merging all images.
				// Width is that of left arm, right arm and body and height is that
				// of body and legs.
				int tempWidth = lArm.getWidth() + rArm.getWidth();
				// 4 + 4 + 8 = 16 columns and 12 + 12 = 24 rows.
				int finalWidth = torso.getWidth() + tempWidth;
				int tempHeight = lArm.getHeight();
				int finalHeight = lLeg.getHeight() + tempHeight;
				Bitmap fullFront = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);

				// Draw image data pixel by pixel
				for(int x = 0; x < lArm.getWidth(); x++)
				{
					for(int y = 0; y < lArm.getHeight(); y++)
					{
						fullFront.setPixel(x, y, lArm.getPixel(x, y));
					}
				}
				for(int tX = 0; tX < torso.getWidth(); tX++)
				{
					for(int tY = 0; tY < torso.getHeight(); tY++)
					{
						fullFront.setPixel(lArm.getWidth() + tX, tY, torso.getPixel(tX, tY));
					}
				}
				for(int rAX = 0; rAX < rArm.getWidth(); rAX++)
				{
					for(int rAY = 0; rAY < rArm.getHeight(); rAY++)
					{
						// 8 + 4 = 12, so this arm fills columns 12–15, with the other arm in 0–3
						// and the torso in 4–11.
						fullFront.setPixel(torso.getWidth() + rAX + rArm.getWidth(), rAY, rArm.getPixel(rAX, rAY));
					}
				}
				for(int rLX = 0; rLX < lLeg.getWidth(); rLX++)
				{
					for(int rLY = 0; rLY < lLeg.getHeight(); rLY++)
					{
						// Legs fill columns 4–7 and 8–11 from row 12; columns 0–3 and 12–15 below
						// stay transparent.
						fullFront.setPixel(lLeg.getWidth() + rLX, torso.getHeight() + rLY, lLeg.getPixel(rLX, rLY));
					}
				}
				for(int lLX = 0; lLX < rLeg.getWidth(); lLX++)
				{
					for(int lLY = 0; lLY < rLeg.getHeight(); lLY++)
					{
						fullFront.setPixel(lLeg.getWidth() + rLeg.getWidth() + lLX, torso.getHeight() + lLY, rLeg.getPixel(lLX, lLY));
					}
				}

				// Overlay pieces go to the same spots, skipping transparent pixels.
				for(int x = 0; x < lArm2.getWidth(); x++)
				{
					for(int y = 0; y < lArm2.getHeight(); y++)
					{
						if(lArm2.getPixel(x, y) != 0)
							fullFront.setPixel(x, y, lArm2.getPixel(x, y));
					}
				}
				for(int rAX = 0; rAX < rArm2.getWidth(); rAX++)
				{
					for(int rAY = 0; rAY < rArm2.getHeight(); rAY++)
					{
						if(rArm2.getPixel(rAX, rAY) != 0)
							fullFront.setPixel(lArm.getWidth() + rAX + torso2.getWidth(), rAY, rArm2.getPixel(rAX, rAY));
					}
				}
				for(int rLX = 0; rLX < lLeg2.getWidth(); rLX++)
				{
					for(int rLY = 0; rLY < lLeg2.getHeight(); rLY++)
					{
						if(lLeg2.getPixel(rLX, rLY) != 0)
							fullFront.setPixel(lArm.getWidth() + rLX, torso.getHeight() + rLY, lLeg2.getPixel(rLX, rLY));
					}
				}
				for(int lLX = 0; lLX < torso2.getWidth(); lLX++)
				{
					for(int lLY = 0; lLY < torso2.getHeight(); lLY++)
					{
						if(torso2.getPixel(lLX, lLY) != 0)
							fullFront.setPixel(lArm.getWidth() + lLX, lLY, torso2.getPixel(lLX, lLY));
					}
				}
				for(int lLX = 0; lLX < rLeg2.getWidth(); lLX++)
				{
					for(int lLY = 0; lLY < rLeg2.getHeight(); lLY++)
					{
						if(rLeg2.getPixel(lLX, lLY) != 0)
							fullFront.setPixel(lArm.getWidth() + lLX + lLeg.getWidth(), torso.getHeight() + lLY, rLeg2.getPixel(lLX, lLY));
					}
				}

				// Clean up
				lArm.recycle();
				rArm.recycle();
				torso.recycle();
				lLeg.recycle();
				rLeg.recycle();
				rArm2.recycle();
				torso2.recycle();
				lLeg2.recycle();
				rLeg2.recycle();

				// 16×24 times 9 is 144×216. The 72×72 head becomes 81×81, the result is 144×297,
				// and the head starts at column (144 − 81) / 2 = 31.
				Bitmap resizedBitmap = Bitmap.createScaledBitmap(fullFront, fullFront.getWidth() * 9, fullFront.getHeight() * 9, false);
				Bitmap fullBody = stackScaledImageAlt(composeHead64(skin), resizedBitmap);

				// Clean up
				fullFront.recycle();
				resizedBitmap.recycle();

				// Finally, return the merged image.
				return fullBody;
			}
			else
			{
				// Old skin layouts get the newer leg layout first
				Bitmap source = skin;
				if (isOldSkinFormat(skin))
					source = convertLegLayer(skin);

				// Non-classic 64 arms are 3 wide: 3 + 8 + 3 = 14 of the 16 columns, leaving one
				// transparent column each side.
				Bitmap lArm = Bitmap.createBitmap(source, 51, 20, 3, 12);
				Bitmap rArm = Bitmap.createBitmap(source, 43, 52, 3, 12);
				Bitmap torso = Bitmap.createBitmap(source, 32, 20, 8, 12);
				Bitmap lLeg = Bitmap.createBitmap(source, 28, 52, 4, 12);
				Bitmap rLeg = Bitmap.createBitmap(source, 12, 20, 4, 12);

				Bitmap lArm2 = Bitmap.createBitmap(source, 51, 36, 3, 12);
				Bitmap rArm2 = Bitmap.createBitmap(source, 59, 52, 3, 12);
				Bitmap torso2 = Bitmap.createBitmap(source, 32, 36, 8, 12);
				Bitmap lLeg2 = Bitmap.createBitmap(source, 12, 52, 4, 12);
				Bitmap rLeg2 = Bitmap.createBitmap(source, 12, 36, 4, 12);

				// Create our merged bitmap on which we will be merging all images.
				// Width is that of both legs and body and height is that
				// of body and legs.
				int tempWidth = rLeg.getWidth() + lLeg.getWidth();
				int finalWidth = torso.getWidth() + tempWidth;
				int tempHeight = rArm.getHeight();
				int finalHeight = lLeg.getHeight() + tempHeight;
				Bitmap fullFront = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);

				// Draw image data pixel by pixel
				for(int x = 0; x < rArm.getWidth(); x++)
				{
					for(int y = 0; y < rArm.getHeight(); y++)
					{
						// With the offset of 1, the first arm fills columns 1–3, the torso 4–11
						// and the second arm 1 + 8 + 3 = 12 to 14.
						fullFront.setPixel(x + 1, y, rArm.getPixel(x, y));
					}
				}
				for(int tX = 0; tX < torso.getWidth(); tX++)
				{
					for(int tY = 0; tY < torso.getHeight(); tY++)
					{
						fullFront.setPixel(1 + rArm.getWidth() + tX, tY, torso.getPixel(tX, tY));
					}
				}
				for(int rAX = 0; rAX < lArm.getWidth(); rAX++)
				{
					for(int rAY = 0; rAY < lArm.getHeight(); rAY++)
					{
						fullFront.setPixel(1 + torso.getWidth() + lArm.getWidth() + rAX, rAY, lArm.getPixel(rAX, rAY));
					}
				}
				for(int rLX = 0; rLX < lLeg.getWidth(); rLX++)
				{
					for(int rLY = 0; rLY < lLeg.getHeight(); rLY++)
					{
						// Legs fill columns 4–7 and 8–11 from row 12, under the torso.
						fullFront.setPixel(1 + rArm.getWidth() + rLX, torso.getHeight() + rLY, lLeg.getPixel(rLX, rLY));
					}
				}
				for(int lLX = 0; lLX < rLeg.getWidth(); lLX++)
				{
					for(int lLY = 0; lLY < rLeg.getHeight(); lLY++)
					{
						fullFront.setPixel(1 + rArm.getWidth() + lLeg.getWidth() + lLX, torso.getHeight() + lLY, rLeg.getPixel(lLX, lLY));
					}
				}

				for(int x = 0; x < rArm2.getWidth(); x++)
				{
					for(int y = 0; y < rArm2.getHeight(); y++)
					{
						if(rArm2.getPixel(x, y) != 0)
							fullFront.setPixel(x + 1, y, rArm2.getPixel(x, y));
					}
				}
				for(int tX = 0; tX < torso2.getWidth(); tX++)
				{
					for(int tY = 0; tY < torso2.getHeight(); tY++)
					{
						if(torso2.getPixel(tX, tY) != 0)
							fullFront.setPixel(1 + rArm2.getWidth() + tX, tY, torso2.getPixel(tX, tY));
					}
				}
				for(int rAX = 0; rAX < lArm2.getWidth(); rAX++)
				{
					for(int rAY = 0; rAY < lArm2.getHeight(); rAY++)
					{
						if(lArm2.getPixel(rAX, rAY) != 0)
							fullFront.setPixel(1 + rAX + rArm.getWidth() + torso2.getWidth(), rAY, lArm2.getPixel(rAX, rAY));
					}
				}
				for(int rLX = 0; rLX < lLeg2.getWidth(); rLX++)
				{
					for(int rLY = 0; rLY < lLeg2.getHeight(); rLY++)
					{
						if(lLeg2.getPixel(rLX, rLY) != 0)
							fullFront.setPixel(1 + rArm.getWidth() + rLX, torso.getHeight() + rLY, lLeg2.getPixel(rLX, rLY));
					}
				}
				for(int lLX = 0; lLX < rLeg2.getWidth(); lLX++)
				{
					for(int lLY = 0; lLY < rLeg2.getHeight(); lLY++)
					{
						if(rLeg2.getPixel(lLX, lLY) != 0)
							fullFront.setPixel(1 + rArm.getWidth() + lLeg.getWidth() + lLX, torso.getHeight() + lLY, rLeg2.getPixel(lLX, lLY));
					}
				}

				// Clean up
				rArm.recycle();
				lArm.recycle();
				torso.recycle();
				lLeg.recycle();
				rLeg.recycle();
				rArm2.recycle();
				lArm2.recycle();
				torso2.recycle();
				lLeg2.recycle();
				rLeg2.recycle();

				// Same 144×216 size as the classic branch, so the stacked head lines up the same
				// way.
				Bitmap resizedBitmap = Bitmap.createScaledBitmap(fullFront, fullFront.getWidth() * 9, fullFront.getHeight() * 9, false);
				Bitmap fullBody = stackScaledImage(composeHead64(skin), resizedBitmap);

				// Clean up
				fullFront.recycle();
				resizedBitmap.recycle();

				// Finally, return the merged image.
				return fullBody;
			}
		}
	}

	/**
	 * Builds a 72×72 head image from region index 2 of BodyPart.HEAD and BodyPart.HAT, using the
	 * region's x, y, width and height as the cut rectangle. The skin must contain both rectangles
	 * or createBitmap throws.
	 */
	public static Bitmap composeHead64(Bitmap skin)
	{
		PartRegion head = BodyPart.HEAD.regions[2];

		// Nearest-neighbour scaling to 64×64 keeps the face's hard pixel edges whatever size the
		// region has.
		Bitmap headBase = Bitmap.createScaledBitmap
			(
				Bitmap.createBitmap
					(
						skin,
						head.x, head.y,
						head.width, head.height
					),
					64, 64,
					false
			);

		PartRegion headHat = BodyPart.HAT.regions[2];

		// The hat layer is scaled to 72, which is 64 × 1.125, so it spreads 4 pixels past the face
		// on every side.
		Bitmap hat = Bitmap.createScaledBitmap
			(
				Bitmap.createBitmap
					(
						skin,
						headHat.x, headHat.y,
						headHat.width, headHat.height
					),
					72, 72,
					false
			);

		Bitmap result = Bitmap.createBitmap(72, 72, Bitmap.Config.ARGB_8888);

		for(int x = 0; x < headBase.getWidth(); x++)
		{
			for(int y = 0; y < headBase.getHeight(); y++)
			{
				// The face is placed 4 pixels in from the top and left, so it covers 4–67 of the
				// 72 canvas and leaves a 4-pixel ring for the hat.
				result.setPixel(x + 4, y + 4, headBase.getPixel(x, y));
			}
		}
		for(int hatX = 0; hatX < hat.getWidth(); hatX++)
		{
			for(int hatY = 0; hatY < hat.getHeight(); hatY++)
			{
				int pixel = hat.getPixel(hatX, hatY);
				// Only non-zero hat pixels are drawn, so transparent parts of the hat layer let
				// the face show through.
				if(pixel != 0)
					result.setPixel(hatX, hatY, pixel);
			}
		}
		return result;
	}

	/**
	 * Builds a 136×136 head from region index 2 of HEAD128 and HAT128: the face is scaled to 128
	 * and the hat layer to 136, drawn on top where not transparent.
	 */
	public static Bitmap composeHead128(Bitmap skin)
	{
		PartRegion head = BodyPart.HEAD128.regions[2];

		Bitmap headBase = Bitmap.createScaledBitmap
			(
				Bitmap.createBitmap
					(
						skin,
						head.x, head.y,
						head.width, head.height
					),
					128, 128,
					false
			);

		PartRegion headHat = BodyPart.HAT128.regions[2];

		Bitmap hat = Bitmap.createScaledBitmap
			(
				Bitmap.createBitmap
					(
						skin,
						headHat.x, headHat.y,
						headHat.width, headHat.height
					),
					136, 136,
					false
			);

		Bitmap result = Bitmap.createBitmap(136, 136, Bitmap.Config.ARGB_8888);

		for(int x = 0; x < headBase.getWidth(); x++)
		{
			for(int y = 0; y < headBase.getHeight(); y++)
			{
				// With the offset of 8 and a face 128 wide, the face covers columns and rows 8–135
				// of the 136 canvas.
				result.setPixel(x + 8, y + 8, headBase.getPixel(x, y));
			}
		}
		for(int hatX = 0; hatX < hat.getWidth(); hatX++)
		{
			for(int hatY = 0; hatY < hat.getHeight(); hatY++)
			{
				int pixel = hat.getPixel(hatX, hatY);
				if(pixel != 0)
					result.setPixel(hatX, hatY, pixel);
			}
		}
		return result;
	}

	/**
	 * Skins 128 or wider are handed to buildHeadAvatar128; narrower ones use region index 0 of
	 * HEAD and HAT and give a 72×72 avatar.
	 */
	public static Bitmap buildHeadAvatar(Bitmap skin)
	{
		if (skin.getWidth() >= 128)
			return buildHeadAvatar128(skin);

		// Create the base for the avatar
		Bitmap headBase;
		if (skin.getWidth() >= 128) {
			PartRegion head = BodyPart.HEAD128.regions[0];
			headBase = Bitmap.createScaledBitmap
				(
					Bitmap.createBitmap
						(
							skin,
							head.x, head.y,
							head.width, head.height
						),
					128, 128,
					false
				);
		} else {
			PartRegion head = BodyPart.HEAD.regions[0];
			// The face region is scaled to 128×128 and then down to 64×64, both with
			// nearest-neighbour sampling.
			headBase = Bitmap.createScaledBitmap
				(
					Bitmap.createBitmap
						(
							skin,
							head.x, head.y,
							head.width, head.height
						),
					128, 128,
					false
				);
		}

		// Scale down the resolution
		headBase = Bitmap.createScaledBitmap(headBase, 64, 64, false);

		PartRegion headHat = BodyPart.HAT.regions[0];

		// The hat layer is scaled straight to 72×72, 4 pixels wider than the face on each side.
		Bitmap hat = Bitmap.createScaledBitmap
			(
				Bitmap.createBitmap
					(
						skin,
						headHat.x, headHat.y,
						headHat.width, headHat.height
					),
					72, 72,
					false
			);

		Bitmap result = Bitmap.createBitmap(72, 72, Bitmap.Config.ARGB_8888);

		for(int x = 0; x < headBase.getWidth(); x++)
		{
			for(int y = 0; y < headBase.getHeight(); y++)
			{
				// The face sits 4 pixels in, and the hat loop then paints its non-zero pixels over
				// the whole 72×72 canvas.
				result.setPixel(x + 4, y + 4, headBase.getPixel(x, y));
			}
		}
		for(int hatX = 0; hatX < hat.getWidth(); hatX++)
		{
			for(int hatY = 0; hatY < hat.getHeight(); hatY++)
			{
				int pixel = hat.getPixel(hatX, hatY);
				if(pixel != 0)
					result.setPixel(hatX, hatY, pixel);
			}
		}
		return result;
	}

	/**
	 * Uses region index 0 of HEAD128 and HAT128 and gives a 136×136 avatar: the face is scaled to
	 * 128×128 and placed 8 pixels in, with non-zero hat pixels drawn over it.
	 */
	public static Bitmap buildHeadAvatar128(Bitmap skin)
	{
		// Create the base for the avatar
		PartRegion head = BodyPart.HEAD128.regions[0];

		Bitmap headBase = Bitmap.createScaledBitmap
			(
				Bitmap.createScaledBitmap(
					Bitmap.createBitmap
						(
							skin,
							head.x, head.y,
							head.width, head.height
						),
					128, 128,
					false
				),
				128, 128,
				false
			);

		PartRegion headHat = BodyPart.HAT128.regions[0];

		// The hat layer is scaled to 136×136, the full canvas size, so it is drawn from (0,0).
		Bitmap hat = Bitmap.createScaledBitmap
			(
				Bitmap.createBitmap
					(
						skin,
						headHat.x, headHat.y,
						headHat.width, headHat.height
					),
					136, 136,
					false
			);

		Bitmap result = Bitmap.createBitmap(136, 136, Bitmap.Config.ARGB_8888);

		for(int x = 0; x < headBase.getWidth(); x++)
		{
			for(int y = 0; y < headBase.getHeight(); y++)
			{
				result.setPixel(x + 8, y + 8, headBase.getPixel(x, y));
			}
		}
		for(int hatX = 0; hatX < hat.getWidth(); hatX++)
		{
			for(int hatY = 0; hatY < hat.getHeight(); hatY++)
			{
				int pixel = hat.getPixel(hatX, hatY);
				// Transparent hat pixels are skipped, so the face below shows through.
				if(pixel != 0)
					result.setPixel(hatX, hatY, pixel);
			}
		}
		return result;
	}
}
