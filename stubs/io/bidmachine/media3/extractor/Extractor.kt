/** Stand-in for the media3 copy inside BidMachine, extractor types. */
package io.bidmachine.media3.extractor

interface SeekMap

interface Extractor

interface ExtractorsFactory {
    fun createExtractors(): Array<Extractor>
    fun createExtractors(uri: android.net.Uri, responseHeaders: Map<*, *>): Array<Extractor>
}
