/** Stand-in for the media3 copy inside BidMachine, video renderer listener: called members only, no playback. */
package io.bidmachine.media3.exoplayer.video

import io.bidmachine.media3.common.VideoSize
import io.bidmachine.media3.exoplayer.DecoderCounters

interface VideoRendererEventListener {
    class EventDispatcher {
        companion object {
            @JvmStatic fun i(dispatcher: EventDispatcher, counters: DecoderCounters) {}
            @JvmStatic fun j(dispatcher: EventDispatcher, size: VideoSize) {}
        }
    }
}
