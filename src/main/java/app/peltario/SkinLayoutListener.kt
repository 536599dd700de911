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
        // Layout can report a zero size at first. Wait for a real size, then detach so this setup
        // runs only once.
        if (rootView.measuredWidth > 0 && rootView.measuredHeight > 0) {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val containerDetail = fragment.binding!!
            val container = containerDetail.skinGlSurfaceView!!

            // Make the GL view square, sized to the container's height
            container.layoutParams = container.layoutParams.apply {
                // Both sides use the container's height, so a 600 px tall container gives a
                // 600x600 view.
                width = containerDetail.flSkinGLSurface.measuredHeight
                height = containerDetail.flSkinGLSurface.measuredHeight
            }

            // Configure GL view
            container.setEGLConfigChooser(8, 8, 8, 8, 16, 0)
            container.holder.setFormat(PixelFormat.RGBA_8888)
            container.holder.setFormat(PixelFormat.TRANSLUCENT)
            val index = fragment.previewRenderer.value
            container.bind(index, container.resources.displayMetrics.density)
            container.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
            val model = (fragment.previewRenderer.value.model)
            if (model != null) {
                // Set only after the view has been configured, so the model is never marked ready
                // before that.
                model.ready = true
            }

        }
    }
}
