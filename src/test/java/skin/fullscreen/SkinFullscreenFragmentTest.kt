/*
 * Checks under Robolectric that the fullscreen skin fragment, hosted in IntentActivity with a skin
 * model and a bitmap as arguments, shows the skin's name as the toolbar title. Once its window is
 * laid out, the GL surface should be square, its renderer's model ready, and the renderer should
 * hold that same bitmap.
 */
package skin.fullscreen

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import gartarel.minecraft3dskinrender.skins.render.SkinGLSurfaceView
import hdskins.minecraft.pe.free.R
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SkinFullscreenFragmentTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun showsTheSkinOnTheSurfaceOnceItIsLaidOut() {
        val skin = SkinUiModel("3", "Yellow 3", null, "", "", 0, null, null, false, false, false, false)
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        val intent = IntentActivity.newIntent(
            RuntimeEnvironment.getApplication(), SkinFullscreenFragment::class.java,
            bundleOf("arg_skin" to skin, "arg_skin_bitmap" to bitmap)
        )
        val activity = Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()
        // Drains the main looper so the fragment's posted work has run before the window is laid
        // out.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // The decor view gets a fixed 320 by 470 size, measured EXACTLY in both directions, so the
        // fragment sees a known window.
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 320, 470)
        // The global-layout listeners are fired by hand after layout, since the surface is only
        // expected to be sized and fed once this pass runs.
        root.viewTreeObserver.dispatchOnGlobalLayout()

        assertEquals("Yellow 3", activity.findViewById<Toolbar>(R.id.toolbar).title)
        val surface = activity.findViewById<SkinGLSurfaceView>(R.id.skinGLSurfaceView)
        // Compares the surface's layout params with each other rather than with fixed numbers: the
        // surface must be square, whichever side it takes from the 320 by 470 window.
        assertEquals(surface.layoutParams.width, surface.layoutParams.height)
        assertTrue(surface.renderer.model.ready)
        // assertSame checks identity: the renderer must hold the very bitmap passed under
        // arg_skin_bitmap.
        assertSame(bitmap, surface.renderer.skinBitmap)
    }
}
