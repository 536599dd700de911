/** Stand-in for the media3 copy inside BidMachine, media sources: called members only; the extractor extracts nothing. */
package io.bidmachine.media3.exoplayer.source

import io.bidmachine.media3.exoplayer.analytics.PlayerId
import io.bidmachine.media3.extractor.ExtractorsFactory
import io.bidmachine.media3.extractor.SeekMap

class l_2 {
    companion object {
        @JvmStatic fun a(target: l_2) {}
        @JvmStatic fun b(target: l_2) {}
        @JvmStatic fun d(target: l_2, seekMap: SeekMap) {}
    }
}

/**
 * Declares no methods here, unlike media3's, which declares init, read, seek and release.
 */
interface ProgressiveMediaExtractor {
    fun interface Factory {
        fun createProgressiveMediaExtractor(id: PlayerId): ProgressiveMediaExtractor
    }
}

class ProgressiveMediaSource {
    class Factory {
        companion object {
            @JvmStatic fun a(extractors: ExtractorsFactory, id: PlayerId): ProgressiveMediaExtractor = object : ProgressiveMediaExtractor {}
        }
    }
}
