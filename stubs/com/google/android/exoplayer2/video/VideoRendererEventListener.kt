/** Stand-in for ExoPlayer's video renderer listener (the copy inside an ad SDK): called members only, no playback. */
package com.google.android.exoplayer2.video

import com.google.android.exoplayer2.decoder.DecoderCounters

interface VideoRendererEventListener {
    class EventDispatcher {
        companion object {
            @JvmStatic fun c(dispatcher: EventDispatcher, counters: DecoderCounters) {}
            @JvmStatic fun g(dispatcher: EventDispatcher?, counters: DecoderCounters?) {}
        }
    }
}
