/** Stand-in for the media3 copy inside BidMachine, downloads: called members only, nothing is downloaded. */
package io.bidmachine.media3.exoplayer.offline

import java.io.IOException

class DownloadService {
    class c_2 {
        companion object {
            @JvmStatic fun a(target: c_2) {}
        }
    }
}

class DownloadHelper {
    companion object {
        @JvmStatic fun b(helper: DownloadHelper, error: IOException) {}
    }
}
