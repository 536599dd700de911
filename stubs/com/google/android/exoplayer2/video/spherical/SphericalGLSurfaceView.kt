/** Stand-in for ExoPlayer's spherical video view (the copy inside an ad SDK): called members only, no playback. */
package com.google.android.exoplayer2.video.spherical

import android.graphics.SurfaceTexture

class SphericalGLSurfaceView {
    companion object {
        @JvmStatic fun b(view: SphericalGLSurfaceView?, texture: SurfaceTexture?) {}
    }
}
