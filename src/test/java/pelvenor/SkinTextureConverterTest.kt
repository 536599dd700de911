/*
 * Converts an old 64 by 32 skin to the 64 by 64 layout and checks single marker pixels. The head
 * keeps its place, while the right arm and right leg are copied into the new left-limb areas.
 */
package pelvenor

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkinTextureConverterTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun legacySkinGetsItsLeftLimbsFromTheRightOnes() {
        // Pixels left unset stay transparent, which is 0.
        val legacy = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888)
        legacy.setPixel(44, 20, Color.RED) // right arm
        legacy.setPixel(4, 20, Color.BLUE) // right leg
        legacy.setPixel(10, 10, Color.GREEN) // head

        val skin = SkinTextureConverter.convert(legacy)

        // The converted skin is twice as tall: 32 rows become 64.
        assertEquals(64, skin.height)
        assertEquals(Color.GREEN, skin.getPixel(10, 10))
        // The arm pixel (44, 20) lands at (36, 52), 8 left and 32 down; the leg pixel (4, 20)
        // lands at (20, 52), 16 right and 32 down.
        assertEquals(Color.RED, skin.getPixel(36, 52))
        assertEquals(Color.BLUE, skin.getPixel(20, 52))
        // The neighbouring pixel stays 0, so only the marked pixel was carried over.
        assertEquals(0, skin.getPixel(37, 52))
    }
}
