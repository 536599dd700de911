/** Stand-in for the media3 copy inside BidMachine, player internals: called members only, no playback. */
package io.bidmachine.media3.exoplayer

import android.util.Pair
import io.bidmachine.media3.common.MediaMetadata
import io.bidmachine.media3.common.Player

/**
 * No counter fields here, unlike media3's DecoderCounters, which keeps decoder counts.
 */
class DecoderCounters

class DecoderReuseEvaluation

class MediaSourceList {
    class a_2 {
        companion object {
            @JvmStatic fun a(target: a_2, value: Pair<*, *>) {}
            @JvmStatic fun b(target: a_2?, value: Pair<*, *>?, error: Exception?) {}
        }
    }
}

class t_2 {
    class c_2 {
        companion object {
            @JvmStatic fun h(target: c_2, listener: Player.Listener) {}
            @JvmStatic fun g(list: List<*>, listener: Player.Listener) {}
        }
    }

    companion object {
        @JvmStatic fun p(metadata: MediaMetadata, listener: Player.Listener) {}
    }
}
