/** Stand-in for ExoPlayer's download helper (the copy inside an ad SDK): called members only, nothing is downloaded. */
package com.google.android.exoplayer2.offline

import java.io.IOException

class DownloadHelper {
    companion object {
        @JvmStatic fun c(helper: DownloadHelper, error: IOException) {}
        @JvmStatic fun d() {}
    }
}
