/** Stand-in for a shrunk BidMachine video ad form: called members only, no playback. */
package io.bidmachine.rendering.internal.adform.video

import android.net.Uri

class a_2 {
    class c_2 {
        companion object {
            @JvmStatic fun a(target: c_2, uri: Uri) {}
        }
    }

    companion object {
        @JvmStatic fun t(target: a_2) {}
    }
}
