/** Stand-in for BidMachine's Google Ad Manager loader: called members only, no SDK work. */
package io.bidmachine.ads.networks.gam

import io.bidmachine.AdsFormat

class GAMLoader {
    class b_2 {
        companion object {
            @JvmStatic fun a(loader: b_2?, format: AdsFormat?, callback: c_2?) {}
        }
    }

    class c_2
}
