/** Stand-in for the media3 copy inside BidMachine, audio renderer listener: called members only, no playback. */
package io.bidmachine.media3.exoplayer.audio

import io.bidmachine.media3.exoplayer.DecoderCounters

interface AudioRendererEventListener {
    class EventDispatcher {
        companion object {
            @JvmStatic fun b(dispatcher: EventDispatcher, counters: DecoderCounters) {}
            @JvmStatic fun c(dispatcher: EventDispatcher?, format: io.bidmachine.media3.common.Format?, evaluation: io.bidmachine.media3.exoplayer.DecoderReuseEvaluation?) {}
        }
    }
}
