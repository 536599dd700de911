/** Stand-in for ExoPlayer's progressive media source and extractor (the copy inside an ad SDK): the extractor extracts nothing. */
package com.google.android.exoplayer2.source

import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.ExtractorsFactory

interface ProgressiveMediaExtractor {
    fun interface Factory {
        fun createProgressiveMediaExtractor(id: PlayerId): ProgressiveMediaExtractor
    }
}

class ProgressiveMediaSource {
    class Factory {
        companion object {
            /**
             * Ignores both arguments; ExoPlayer wraps the extractors factory in a bundled
             * extractor.
             */
            @JvmStatic fun a(extractors: ExtractorsFactory, id: PlayerId): ProgressiveMediaExtractor = object : ProgressiveMediaExtractor {}
        }
    }
}
