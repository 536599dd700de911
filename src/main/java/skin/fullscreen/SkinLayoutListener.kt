/*
 * Waits for the GL container's first layout with non-zero size, then unregisters itself so setup
 * runs once. It makes the GL view square from the container height and uses an 8-bit RGBA config
 * with a 16-bit depth buffer and no stencil. It then renders continuously with the fragment's
 * renderer and hands it the screen state's skin bitmap.
 */
package skin.fullscreen

import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.view.View
import android.view.ViewTreeObserver

class SkinLayoutListener(
  private val view: View,
  private val fragment: SkinFullscreenFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
    if (view.measuredWidth > 0 && view.measuredHeight > 0) {
      view.viewTreeObserver.removeOnGlobalLayoutListener(this)

      val glView = fragment.binding.skinGlSurfaceView

      val lp = glView.layoutParams

      val container = fragment.binding.flSkinGLSurface
      val h = container.measuredHeight
      // Width is also set from the height, so a container 900 px tall gives a 900×900 view.
      lp.width = h
      lp.height = h

      glView.layoutParams = lp

      glView.setEGLConfigChooser(
        8,
        8,
        8,
        8,
        16,
        0
      )

      glView.holder.setFormat(PixelFormat.RGBA_8888)
      glView.holder.setFormat(PixelFormat.TRANSLUCENT)

      val renderer = fragment.renderer
      glView.bind(renderer, glView.resources.displayMetrics.density)
      glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)

      renderer.model?.ready = true

      renderer.setSkin(fragment.screenState.skinBitmap)
    }
  }
}
