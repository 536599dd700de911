/** Stand-in for the media3 copy inside BidMachine (shrunk): a factory's extractors for a URI are its plain ones. */
package io.bidmachine.media3.extractor

import android.net.Uri

object b_2 {
    @JvmStatic fun a(factory: ExtractorsFactory, uri: Uri, responseHeaders: Map<*, *>): Array<Extractor> = factory.createExtractors()
}
