/** Stand-in for the media3 copy inside BidMachine, common types: called members only, no playback. */
package io.bidmachine.media3.common

import c7.l_2
import futures.PendingFuture

class AdPlaybackState

class VideoSize

class Format

class Timeline

class MediaMetadata

class FlagSet

interface Player {
    interface Listener
}

class SimpleBasePlayer {
    companion object {
        @JvmStatic fun I(player: SimpleBasePlayer, state: l_2) {}
        @JvmStatic fun n(metadata: MediaMetadata, listener: Player.Listener) {}
        @JvmStatic fun J(player: SimpleBasePlayer, listener: Player.Listener, flags: FlagSet) {}

        /** Hands the future on unchanged. */
        @JvmStatic fun G(future: PendingFuture, input: Any?): PendingFuture = future
    }
}
