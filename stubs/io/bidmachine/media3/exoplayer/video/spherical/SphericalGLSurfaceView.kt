/** Stand-in for the media3 copy inside BidMachine, spherical video view: called members only, nothing is drawn. */
package io.bidmachine.media3.exoplayer.video.spherical

import android.graphics.SurfaceTexture

class SphericalGLSurfaceView {
    companion object {
        @JvmStatic fun a(view: SphericalGLSurfaceView) {}
        @JvmStatic fun b(view: SphericalGLSurfaceView, texture: SurfaceTexture) {}
    }
}
