/*
 * Builds the preview bitmap for a stored skin and hands it to the view model's skinBitmap.
 * invoke() decodes the base64 image on Dispatchers.IO and converts it when SkinImageUtils reports
 * the old format. It then compares six pairs of same-sized regions, and the first pair that
 * differs sends the decoded bitmap straight to SkinImageUtils.mirrorSkinLimbs. Only when all six
 * pairs match is a copy made with six regions redrawn flipped left to right, and that copy goes to
 * mirrorSkinLimbs instead. Images at least 128 pixels wide use one set of coordinates, and
 * narrower ones use the same layout at exactly half scale.
 */
package app.peltario

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.Base64
import app.model.SkinEntity
import app.skin.SkinImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each instance serves one call: skin supplies the base64 image and viewModel receives the result,
 * as downloadSkin in PeltaRioViewModel does right after saving the entity.
 */
class PeltaRioSuccessCoroutine(
    private val skin: SkinEntity,
    private val viewModel: PeltaRioViewModel,
) {
    /**
     * Suspends until the bitmap work finishes. Exceptions from decoding or cropping, such as an
     * illegal base64 string or a region outside the image, are not caught here and reach the
     * caller; in downloadSkin they end in its catch block.
     */
    suspend operator fun invoke() {
        // The decoding and pixel work run on the IO pool, and once withContext returns the rest
        // runs on the caller's dispatcher. When called from viewModelScope, as downloadSkin does,
        // that is the main thread, so the final assignment to skinBitmap.value is allowed there.
        val result = withContext(Dispatchers.IO) {
            // A null image skips the let block, so result is null and skinBitmap keeps its
            // previous value.
            return@withContext skin.image?.let { image ->
                var decode =
                    BitmapFactory.decodeByteArray(
                        Base64.decode(image, Base64.DEFAULT),
                        0,
                        Base64.decode(image, Base64.DEFAULT).size
                    )
                        ?: return@withContext null

                // The conversion replaces decode, so every coordinate below is read from the
                // converted bitmap; what the conversion does to the pixels is decided inside
                // SkinImageUtils.
                if (SkinImageUtils.isOldSkinFormat(decode))
                    decode = SkinImageUtils.convertLegLayer(decode)

                // When every left limb region equals its right counterpart, the left limbs are redrawn mirrored
                if (decode.width >= 128) {
                    // Each check crops two regions of equal size, here 8 by 24 at (40, 104) and at
                    // (8, 40), and Bitmap.sameAs compares their size, config and pixels.
                    val firstLeftArmLeft =
                        Bitmap.createBitmap(decode, 40, 104, 8, 24)
                    val firstLeftArmRight =
                        Bitmap.createBitmap(decode, 8, 40, 8, 24)
                    // On the first mismatch, only the crops made so far are recycled, and the
                    // unchanged decoded bitmap is returned through mirrorSkinLimbs. Later pairs
                    // are never cropped, which is why each early return recycles a longer list
                    // than the one before it.
                    if (!firstLeftArmLeft.sameAs(firstLeftArmRight)) {
                        firstLeftArmLeft.recycle()
                        firstLeftArmRight.recycle()
                        return@withContext SkinImageUtils.mirrorSkinLimbs(decode)
                    }
                    // Second pair: 8 by 24 at (48, 104) against (16, 40).
                    val secondLeftArmLeft =
                        Bitmap.createBitmap(decode, 48, 104, 8, 24)
                    val secondLeftArmRight =
                        Bitmap.createBitmap(decode, 16, 40, 8, 24)
                    if (!secondLeftArmLeft.sameAs(secondLeftArmRight)) {
                        secondLeftArmLeft.recycle()
                        secondLeftArmRight.recycle()
                        firstLeftArmLeft.recycle()
                        firstLeftArmRight.recycle()
                        return@withContext SkinImageUtils.mirrorSkinLimbs(decode)
                    }
                    // Third pair: 8 by 24 at (32, 104) against (0, 40).
                    val firstLeftLegLeft =
                        Bitmap.createBitmap(decode, 32, 104, 8, 24)
                    val firstLeftLegRight =
                        Bitmap.createBitmap(decode, 0, 40, 8, 24)
                    if (!firstLeftLegLeft.sameAs(firstLeftLegRight)) {
                        firstLeftLegLeft.recycle()
                        firstLeftLegRight.recycle()
                        secondLeftArmLeft.recycle()
                        secondLeftArmRight.recycle()
                        firstLeftArmLeft.recycle()
                        firstLeftArmRight.recycle()
                        return@withContext SkinImageUtils.mirrorSkinLimbs(decode)
                    }
                    // Fourth pair: 8 by 24 at (56, 104) against (24, 40).
                    val secondLeftLegLeft =
                        Bitmap.createBitmap(decode, 56, 104, 8, 24)
                    val secondLeftLegRight =
                        Bitmap.createBitmap(decode, 24, 40, 8, 24)
                    if (!secondLeftLegLeft.sameAs(secondLeftLegRight)) {
                        secondLeftLegLeft.recycle()
                        secondLeftLegRight.recycle()
                        firstLeftLegLeft.recycle()
                        firstLeftLegRight.recycle()
                        secondLeftArmLeft.recycle()
                        secondLeftArmRight.recycle()
                        firstLeftArmLeft.recycle()
                        firstLeftArmRight.recycle()
                        return@withContext SkinImageUtils.mirrorSkinLimbs(decode)
                    }
                    // The last two pairs are 8 by 8 squares: (48, 96) against (16, 32), then (40,
                    // 96) against (8, 32).
                    val firstRightArmLeft =
                        Bitmap.createBitmap(decode, 48, 96, 8, 8)
                    val firstRightArmRight =
                        Bitmap.createBitmap(decode, 16, 32, 8, 8)
                    if (!firstRightArmLeft.sameAs(firstRightArmRight)) {
                        firstRightArmLeft.recycle()
                        firstRightArmRight.recycle()
                        secondLeftLegLeft.recycle()
                        secondLeftLegRight.recycle()
                        firstLeftLegLeft.recycle()
                        firstLeftLegRight.recycle()
                        secondLeftArmLeft.recycle()
                        secondLeftArmRight.recycle()
                        firstLeftArmLeft.recycle()
                        firstLeftArmRight.recycle()
                        return@withContext SkinImageUtils.mirrorSkinLimbs(decode)
                    }
                    val secondRightArmLeft =
                        Bitmap.createBitmap(decode, 40, 96, 8, 8)
                    val secondRightArmRight =
                        Bitmap.createBitmap(decode, 8, 32, 8, 8)
                    if (!secondRightArmLeft.sameAs(secondRightArmRight)) {
                        secondRightArmLeft.recycle()
                        secondRightArmRight.recycle()
                        firstRightArmLeft.recycle()
                        firstRightArmRight.recycle()
                        secondLeftLegLeft.recycle()
                        secondLeftLegRight.recycle()
                        firstLeftLegLeft.recycle()
                        firstLeftLegRight.recycle()
                        secondLeftArmLeft.recycle()
                        secondLeftArmRight.recycle()
                        firstLeftArmLeft.recycle()
                        firstLeftArmRight.recycle()
                        return@withContext SkinImageUtils.mirrorSkinLimbs(decode)
                    }


                    // Reaching this point means all six pairs matched. A scale of -1 on x flips
                    // each crop left to right within its own rectangle, so the pixel column at x =
                    // 0 of an 8-wide crop ends up at x = 7.
                    val matrix = Matrix().apply { preScale(-1f, 1f) }
                    // topBmp has the decoded size and config and starts as a full copy of decode,
                    // so every pixel outside the six redrawn rectangles stays as decoded.
                    val topBmp = Bitmap.createBitmap(
                        decode.width,
                        decode.height,
                        decode.config
                    )
                    val canvas = Canvas(topBmp)
                    val identity = Matrix()
                    canvas.drawBitmap(decode, identity, null)

                    // All six crops are cut from decode rather than topBmp, so drawing one never
                    // alters the pixels another was taken from. This is what lets two regions swap
                    // places whatever order the draws run in.
                    val rightShoulder = Bitmap.createBitmap(
                        decode,
                        40,
                        96,
                        8,
                        8,
                        matrix,
                        false
                    )
                    val leftShoulder = Bitmap.createBitmap(
                        decode,
                        48,
                        96,
                        8,
                        8,
                        matrix,
                        false
                    )
                    // This piece is cut from (48, 104) but drawn at (32, 104), while the next crop
                    // goes the other way, from (32, 104) to (48, 104). These two 8 by 24 regions
                    // therefore trade places as well as flip, whereas the other four are flipped
                    // where they stand.
                    val sixShoulder = Bitmap.createBitmap(
                        decode,
                        48,
                        104,
                        8,
                        24,
                        matrix,
                        false
                    )
                    val sevenShoulder = Bitmap.createBitmap(
                        decode,
                        32,
                        104,
                        8,
                        24,
                        matrix,
                        false
                    )
                    val rightThigh = Bitmap.createBitmap(
                        decode,
                        40,
                        104,
                        8,
                        24,
                        matrix,
                        false
                    )
                    val leftThigh = Bitmap.createBitmap(
                        decode,
                        56,
                        104,
                        8,
                        24,
                        matrix,
                        false
                    )

                    // The four 8-wide columns at x = 32, 40, 48 and 56 on row 104, and the two
                    // squares at x = 40 and 48 on row 96, do not overlap, so no drawn piece covers
                    // another. With no Paint, drawing uses ordinary source-over blending, so
                    // wherever a flipped piece is transparent, the copied pixels beneath it stay
                    // visible.
                    canvas.drawBitmap(
                        rightThigh,
                        40f,
                        104f,
                        null
                    )
                    canvas.drawBitmap(
                        rightShoulder,
                        40f,
                        96f,
                        null
                    )
                    canvas.drawBitmap(
                        leftShoulder,
                        48f,
                        96f,
                        null
                    )
                    canvas.drawBitmap(
                        sixShoulder,
                        32f,
                        104f,
                        null
                    )
                    canvas.drawBitmap(
                        sevenShoulder,
                        48f,
                        104f,
                        null
                    )
                    canvas.drawBitmap(
                        leftThigh,
                        56f,
                        104f,
                        null
                    )
                    // Releases the twelve comparison crops before the redrawn copy is handed on.
                    secondRightArmLeft.recycle()
                    secondRightArmRight.recycle()
                    firstLeftArmLeft.recycle()
                    firstLeftArmRight.recycle()
                    firstRightArmLeft.recycle()
                    firstRightArmRight.recycle()
                    firstRightArmLeft.recycle()
                    firstRightArmRight.recycle()
                    secondLeftArmLeft.recycle()
                    secondLeftArmRight.recycle()
                    firstLeftLegLeft.recycle()
                    firstLeftLegRight.recycle()
                    secondLeftLegLeft.recycle()
                    secondLeftLegRight.recycle()

                    // Only this path passes the redrawn copy to mirrorSkinLimbs; every early
                    // return in this branch passes decode.
                    return@withContext SkinImageUtils.mirrorSkinLimbs(topBmp)
                }
                // Below 128 pixels wide, the same six checks use every coordinate and size halved.
                // The first pair, 8 by 24 at (40, 104) and (8, 40) above, becomes 4 by 12 at (20,
                // 52) and (4, 20). These crops reach y = 64 (52 + 12), so the image must be at
                // least 64 pixels tall.
                val firstLeftArmLeft =
                    Bitmap.createBitmap(decode, 20, 52, 4, 12)
                val firstLeftArmRight =
                    Bitmap.createBitmap(decode, 4, 20, 4, 12)
                // As in the wider branch, the first pair that differs returns the decoded bitmap
                // through mirrorSkinLimbs, after recycling only the crops already made.
                if (!firstLeftArmLeft.sameAs(firstLeftArmRight)) {
                    firstLeftArmLeft.recycle()
                    firstLeftArmRight.recycle()
                    return@withContext SkinImageUtils.mirrorSkinLimbs(decode)
                }
                val secondLeftArmLeft =
                    Bitmap.createBitmap(decode, 24, 52, 4, 12)
                val secondLeftArmRight =
                    Bitmap.createBitmap(decode, 8, 20, 4, 12)
                if (!secondLeftArmLeft.sameAs(secondLeftArmRight)) {
                    secondLeftArmLeft.recycle()
                    secondLeftArmRight.recycle()
                    firstLeftArmLeft.recycle()
                    firstLeftArmRight.recycle()
                    return@withContext SkinImageUtils.mirrorSkinLimbs(decode)
                }
                val firstLeftLegLeft =
                    Bitmap.createBitmap(decode, 16, 52, 4, 12)
                val firstLeftLegRight =
                    Bitmap.createBitmap(decode, 0, 20, 4, 12)
                if (!firstLeftLegLeft.sameAs(firstLeftLegRight)) {
                    firstLeftLegLeft.recycle()
                    firstLeftLegRight.recycle()
                    secondLeftArmLeft.recycle()
                    secondLeftArmRight.recycle()
                    firstLeftArmLeft.recycle()
                    firstLeftArmRight.recycle()
                    return@withContext SkinImageUtils.mirrorSkinLimbs(decode)
                }
                val secondLeftLegLeft =
                    Bitmap.createBitmap(decode, 28, 52, 4, 12)
                val secondLeftLegRight =
                    Bitmap.createBitmap(decode, 12, 20, 4, 12)
                if (!secondLeftLegLeft.sameAs(secondLeftLegRight)) {
                    secondLeftLegLeft.recycle()
                    secondLeftLegRight.recycle()
                    firstLeftLegLeft.recycle()
                    firstLeftLegRight.recycle()
                    secondLeftArmLeft.recycle()
                    secondLeftArmRight.recycle()
                    firstLeftArmLeft.recycle()
                    firstLeftArmRight.recycle()
                    return@withContext SkinImageUtils.mirrorSkinLimbs(decode)
                }
                // The two square pairs shrink to 4 by 4: (24, 48) against (8, 16), then (20, 48)
                // against (4, 16).
                val firstRightArmLeft =
                    Bitmap.createBitmap(decode, 24, 48, 4, 4)
                val firstRightArmRight =
                    Bitmap.createBitmap(decode, 8, 16, 4, 4)
                if (!firstRightArmLeft.sameAs(firstRightArmRight)) {
                    firstRightArmLeft.recycle()
                    firstRightArmRight.recycle()
                    secondLeftLegLeft.recycle()
                    secondLeftLegRight.recycle()
                    firstLeftLegLeft.recycle()
                    firstLeftLegRight.recycle()
                    secondLeftArmLeft.recycle()
                    secondLeftArmRight.recycle()
                    firstLeftArmLeft.recycle()
                    firstLeftArmRight.recycle()
                    return@withContext SkinImageUtils.mirrorSkinLimbs(decode)
                }
                val secondRightArmLeft =
                    Bitmap.createBitmap(decode, 20, 48, 4, 4)
                val secondRightArmRight =
                    Bitmap.createBitmap(decode, 4, 16, 4, 4)
                if (!secondRightArmLeft.sameAs(secondRightArmRight)) {
                    secondRightArmLeft.recycle()
                    secondRightArmRight.recycle()
                    firstRightArmLeft.recycle()
                    firstRightArmRight.recycle()
                    secondLeftLegLeft.recycle()
                    secondLeftLegRight.recycle()
                    firstLeftLegLeft.recycle()
                    firstLeftLegRight.recycle()
                    secondLeftArmLeft.recycle()
                    secondLeftArmRight.recycle()
                    firstLeftArmLeft.recycle()
                    firstLeftArmRight.recycle()
                    return@withContext SkinImageUtils.mirrorSkinLimbs(decode)
                }

                // This is the same redraw as the wide branch at half scale. The copy keeps the
                // decoded pixels, four regions are flipped in place, and the 4 by 12 regions at
                // (16, 52) and (24, 52) swap places while being flipped.
                val matrix = Matrix().apply { preScale(-1f, 1f) }
                val topBmp = Bitmap.createBitmap(
                    decode.width,
                    decode.height,
                    decode.config
                )
                val canvas = Canvas(topBmp)
                val identity = Matrix()
                canvas.drawBitmap(decode, identity, null)

                val rightShoulder = Bitmap.createBitmap(
                    decode,
                    20,
                    48,
                    4,
                    4,
                    matrix,
                    false
                )
                val leftShoulder = Bitmap.createBitmap(
                    decode,
                    24,
                    48,
                    4,
                    4,
                    matrix,
                    false
                )

                val sixShoulder = Bitmap.createBitmap(
                    decode,
                    24,
                    52,
                    4,
                    12,
                    matrix,
                    false
                )
                val sevenShoulder = Bitmap.createBitmap(
                    decode,
                    16,
                    52,
                    4,
                    12,
                    matrix,
                    false
                )
                val rightThigh = Bitmap.createBitmap(
                    decode,
                    20,
                    52,
                    4,
                    12,
                    matrix,
                    false
                )
                val leftThigh = Bitmap.createBitmap(
                    decode,
                    28,
                    52,
                    4,
                    12,
                    matrix,
                    false
                )

                canvas.drawBitmap(
                    rightThigh,
                    20f,
                    52f,
                    null
                )
                canvas.drawBitmap(
                    rightShoulder,
                    20f,
                    48f,
                    null
                )
                canvas.drawBitmap(
                    leftShoulder,
                    24f,
                    48f,
                    null
                )
                // These two draws perform the swap: the piece cut at x = 24 is placed at x = 16,
                // and the one cut at x = 16 is placed at x = 24.
                canvas.drawBitmap(
                    sixShoulder,
                    16f,
                    52f,
                    null
                )
                canvas.drawBitmap(
                    sevenShoulder,
                    24f,
                    52f,
                    null
                )
                canvas.drawBitmap(
                    leftThigh,
                    28f,
                    52f,
                    null
                )
                // Releases the comparison crops of the narrow branch before the redrawn copy is
                // handed on.
                secondRightArmLeft.recycle()
                secondRightArmRight.recycle()
                firstLeftArmLeft.recycle()
                firstLeftArmRight.recycle()
                firstRightArmLeft.recycle()
                firstRightArmRight.recycle()
                firstRightArmLeft.recycle()
                firstRightArmRight.recycle()
                secondLeftArmLeft.recycle()
                secondLeftArmRight.recycle()
                firstLeftLegLeft.recycle()
                firstLeftLegRight.recycle()
                secondLeftLegLeft.recycle()
                secondLeftLegRight.recycle()

                return@withContext SkinImageUtils.mirrorSkinLimbs(topBmp)

            }
        }
        // A null result from a missing or undecodable image leaves the previous bitmap in
        // skinBitmap; otherwise the new bitmap is published to its observers, and onCleared later
        // recycles whichever bitmap is held last.
        result?.let {
            viewModel.skinBitmap.value = it
        }
    }
}
