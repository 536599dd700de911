/** Stand-in for BidMachine's Google Ad Manager adapter ad: called members only, no SDK work. */
package io.bidmachine.ads.networks.gam

class InternalGAMAd {
    companion object {
        @JvmStatic fun b(ad: InternalGAMAd) {}
        @JvmStatic fun a(ad: InternalGAMAd?, context: android.content.Context?, listener: InternalLoadListener?) {}
    }
}

interface InternalLoadListener
