/*
 * Waits for the container's first layout pass with a non-zero size, then sets up the skin preview
 * surface once. It squares the GL view to the frame's measured height and picks an 8-bit RGBA
 * config with a 16-bit depth buffer. It then binds the fragment's preview renderer with the
 * display density, renders continuously and marks the renderer's model as ready.
 */
package app.peltario

import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

class SkinLayoutListener(
    rootView: FrameLayout,
    private val fragment: PeltaRioFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    private val rootView: View = rootView

    override fun onGlobalLayout() {
        if (rootView.measuredWidth > 0 && rootView.measuredHeight > 0) {
            // Removing the listener first keeps the setup from repeating on later layout passes;
            // zero-size passes are skipped and wait for the next one.
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val binding = fragment.binding!!
            val surfaceView = binding.skinGlSurfaceView!!

            // Make the GL view square, sized to the container's height
            surfaceView.layoutParams = surfaceView.layoutParams.apply {
                width = binding.flSkinGLSurface.measuredHeight
                height = binding.flSkinGLSurface.measuredHeight
            }

            // Configure GL view
            surfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0)
            surfaceView.holder.setFormat(PixelFormat.RGBA_8888)
            surfaceView.holder.setFormat(PixelFormat.TRANSLUCENT)
            val renderer = fragment.previewRenderer.value
            surfaceView.bind(renderer, surfaceView.resources.displayMetrics.density)
            surfaceView.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
            val model = (fragment.previewRenderer.value.model)
            if (model != null) {
                model.ready = true
            }

        }
    }
}
