/** Stand-in for BidMachine's rendering full-screen ad: called members only, nothing is shown. */
package io.bidmachine.rendering.ad.fullscreen

import io.bidmachine.rendering.model.Error

class FullScreenAd {
    companion object {
        @JvmStatic fun b(ad: FullScreenAd, error: Error) {}
        @JvmStatic fun j(ad: FullScreenAd) {}
        @JvmStatic fun l(ad: FullScreenAd) {}
    }
}
