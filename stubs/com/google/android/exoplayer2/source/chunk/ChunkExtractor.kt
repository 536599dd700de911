/** Stand-in for ExoPlayer's chunk extractors (the copy inside an ad SDK): nothing is played, so the factory hands back an empty extractor. */
package com.google.android.exoplayer2.source.chunk

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.TrackOutput

interface ChunkExtractor {
    interface Factory {
        fun createProgressiveMediaExtractor(primaryTrackType: Int, primaryTrackFormat: Format, isLowLatency: Boolean,
            closedCaptionFormats: List<Format>, playerEmsgTrackOutput: TrackOutput?, playerId: PlayerId): ChunkExtractor?
    }
}

class MediaParserChunkExtractor : ChunkExtractor {
    companion object {
        /**
         * Ignores its arguments and always returns a new extractor; ExoPlayer's uses the track
         * format.
         */
        @JvmStatic
        fun a(primaryTrackType: Int, primaryTrackFormat: Format, isLowLatency: Boolean, closedCaptionFormats: List<Format>,
            playerEmsgTrackOutput: TrackOutput?, playerId: PlayerId): ChunkExtractor = MediaParserChunkExtractor()
    }
}
