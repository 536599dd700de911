package pelvenor

import android.view.MotionEvent
import gartarel.minecraft3dskinrender.skins.render.SkinGLSurfaceView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.math.abs
import kotlin.math.hypot

@RunWith(RobolectricTestRunner::class)
class PlayerModelTest {
    /**
     * Koin's global context outlives a test; stopping it lets the next test's application start it
     * again.
     */
    @After
    fun stop() = stopKoin()

    private val model = SkinRenderer(RuntimeEnvironment.getApplication()).model

    /** The pixel rectangle (left, top, right, bottom) of a face's UVs on a 64x64 skin. */
    private fun region(part: BoxPart, face: Int): List<Int> {
        // Each face has eight UV floats, u and v for four corners, stored from 0 to 1; times 64
        // gives skin pixels.
        val u = (0 until 4).map { part.uvs[face * 8 + it * 2] * 64 }
        val v = (0 until 4).map { part.uvs[face * 8 + it * 2 + 1] * 64 }
        // Min and max give the bounding rectangle whatever the corner order; toInt drops any
        // fraction.
        return listOf(u.min(), v.min(), u.max(), v.max()).map { it.toInt() }
    }

    @Test
    fun everyBaseFaceIsAsLargeAsItsSkinRegionAndFacesOutward() {
        val parts = listOf(model.head, model.body, model.rightArm, model.leftArm, model.rightLeg, model.leftLeg)
        for (part in parts) {
            // The argument false picks the wide shape; the test below gives true the three-pixel
            // slim arms.
            val c = part.vertices(false)
            // Each vertex has two UV floats and three coordinates, so n UV floats go with n / 2 *
            // 3 coordinates.
            assertEquals(part.uvs.size / 2 * 3, c.size)
            // Twelve floats per face: four corners of x, y and z.
            for (f in 0 until c.size / 12) {
                fun p(i: Int) = FloatArray(3) { c[f * 12 + i * 3 + it] }
                fun uv(i: Int) = FloatArray(2) { part.uvs[f * 8 + i * 2 + it] * 64 }
                // Corners come bottom-left, top-left, top-right, bottom-right, matching the UV
                // order.
                val (bl, tl, tr, br) = (0 until 4).map(::p)
                val up = FloatArray(3) { tl[it] - bl[it] }
                val right = FloatArray(3) { br[it] - bl[it] }
                // The face's edges are as long as its region's sides, in skin pixels.
                assertEquals(hypot(hypot(up[0], up[1]), up[2]), uv(0)[1] - uv(1)[1], 1e-4f)
                assertEquals(hypot(hypot(right[0], right[1]), right[2]), uv(3)[0] - uv(0)[0], 1e-4f)
                // Both top corners share one v, so the face's top edge lies level in the skin.
                assertEquals(uv(1)[1], uv(2)[1], 1e-4f)
                // right x up points away from the box's centre.
                val normal = floatArrayOf(
                    right[1] * up[2] - right[2] * up[1], right[2] * up[0] - right[0] * up[2], right[0] * up[1] - right[1] * up[0]
                )
                // The midpoint of the diagonal is the face centre; the dot product is taken from
                // the origin, so the base vertices must sit centred there.
                val centre = FloatArray(3) { (bl[it] + tr[it]) / 2 }
                assertTrue(normal.indices.sumOf { (normal[it] * centre[it]).toDouble() } > 0)
            }
        }
        assertEquals(listOf(8, 8, 16, 16), region(model.head, BoxPart.FRONT))
        assertEquals(listOf(40, 8, 48, 16), region(model.headOverlay, BoxPart.FRONT))
        // The viewer's right arm is the skin's left arm (x 32-48, y 48-64), front lower half first.
        assertEquals(listOf(36, 58, 40, 64), region(model.rightArm, 0))
        // The viewer's left leg is the skin's right leg (y 16-32); its trouser layer is at y 32-48.
        assertEquals(listOf(4, 26, 8, 32), region(model.leftLeg, 0))
        assertEquals(listOf(4, 42, 8, 48), region(model.leftLegOverlay, 0))
        // Slim arms are three pixels wide, overlays enclose their base.
        assertEquals(3f, model.rightArm.vertices(true).let { v -> v.filterIndexed { i, _ -> i % 3 == 0 }.let { it.max() - it.min() } })
        assertTrue(model.bodyOverlay.vertices(false).zip(model.body.vertices(false)).all { (o, b) -> abs(o) >= abs(b) })
    }

    @Test
    fun dragTurnsTheModel() {
        val view = SkinGLSurfaceView(RuntimeEnvironment.getApplication(), null)
        view.renderer = SkinRenderer(RuntimeEnvironment.getApplication())
        // With scale 2 a drag of 10 screen pixels counts as 5.
        view.scale = 2f
        fun touch(action: Int, x: Float, y: Float) =
            view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

        touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(MotionEvent.ACTION_MOVE, 110f, 100f) // 5 px after scaling: a turn right
        touch(MotionEvent.ACTION_MOVE, 111f, 100f) // under a pixel: no turn
        touch(MotionEvent.ACTION_MOVE, 111f, 60f) // up, 40 / 2 / 5.1 ≈ 3.9: a tilt

        // Only the first and last moves turn the model: the sideways one sets the second angle,
        // the upward one the first.
        assertArrayEquals(floatArrayOf(-10f, 10f, 0f), view.renderer.model.rotation, 0f)
    }
}
