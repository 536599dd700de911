/** Stand-in for the media3 copy inside BidMachine, common types: called members only, no playback. */
package io.bidmachine.media3.common

import c7.l_2
import futures.PendingFuture

class AdPlaybackState

class VideoSize

class Format

class Timeline

class MediaMetadata

interface Player {
    interface Listener
}

class SimpleBasePlayer {
    companion object {
        @JvmStatic fun I(player: SimpleBasePlayer, state: l_2) {}

        /** Hands the future on unchanged. */
        @JvmStatic fun G(future: PendingFuture, input: Any?): PendingFuture = future
    }
}
