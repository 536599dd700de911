/** Stand-in for the media3 copy inside BidMachine, HLS playlist tracker: called members only, no playback. */
package io.bidmachine.media3.exoplayer.hls.playlist

import android.net.Uri

class DefaultHlsPlaylistTracker {
    class c_2 {
        companion object {
            @JvmStatic fun a(target: c_2, uri: Uri) {}
        }
    }
}
