package skin.fullscreen

import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.view.View
import android.view.ViewTreeObserver
import ui.databinding.FullscreenBinding

class SkinLayoutListener(
  private val view: View,
  private val fragment: SkinFullscreenFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
    val v = view
    // Layout can fire before the container has a size, so wait until both sides are positive. Then
    // unregister so this setup runs only once.
    if (v.measuredWidth > 0 && v.measuredHeight > 0) {
      v.viewTreeObserver.removeOnGlobalLayoutListener(this)

      val f = fragment
      val binding = f.binding as FullscreenBinding
      val glView = binding.skinGlSurfaceView

      val lp = glView.layoutParams

      val container = (f.binding as FullscreenBinding).flSkinGLSurface
      val h = container.measuredHeight
      // Square surface sized to the container height: a 900 px tall container gives 900×900.
      lp.width = h
      lp.height = h

      glView.layoutParams = lp

      // 8 bits per RGBA channel, 16-bit depth, no stencil.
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

      val r = f.renderer
      glView.bind(r, glView.resources.displayMetrics.density)
      glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)

      r.model?.ready = true

      r.setSkin(f.screenState.skinBitmap)
    }
  }
}
