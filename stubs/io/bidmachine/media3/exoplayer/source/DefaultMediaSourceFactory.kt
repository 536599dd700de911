/** Stand-in for the media3 copy inside BidMachine, media source factory: no extractors, as nothing plays. */
package io.bidmachine.media3.exoplayer.source

import io.bidmachine.media3.common.Format
import io.bidmachine.media3.extractor.Extractor

class DefaultMediaSourceFactory {
    companion object {
        @JvmStatic fun a(format: Format): Array<Extractor> = emptyArray()
    }
}
