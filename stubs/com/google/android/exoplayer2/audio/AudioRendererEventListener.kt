/** Stand-in for ExoPlayer's audio renderer listener (the copy inside an ad SDK): called members only, no playback. */
package com.google.android.exoplayer2.audio

import com.google.android.exoplayer2.decoder.DecoderCounters

interface AudioRendererEventListener {
    class EventDispatcher {
        companion object {
            @JvmStatic fun i(dispatcher: EventDispatcher, counters: DecoderCounters) {}
            @JvmStatic fun c(dispatcher: EventDispatcher?, name: String?) {}
            @JvmStatic fun d(dispatcher: EventDispatcher?, format: com.google.android.exoplayer2.Format?, evaluation: com.google.android.exoplayer2.decoder.DecoderReuseEvaluation?) {}
        }
    }
}
