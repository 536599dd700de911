/** Stand-in for ExoPlayer's offline DRM licence helper (the copy inside an ad SDK): called members only, no playback. */
package com.google.android.exoplayer2.drm

import concurrent.ResultFuture

class OfflineLicenseHelper {
    companion object {
        @JvmStatic fun d(helper: OfflineLicenseHelper?, future: ResultFuture?) {}
        @JvmStatic fun b(session: DrmSession?, helper: OfflineLicenseHelper?, future: ResultFuture?) {}
    }
}
