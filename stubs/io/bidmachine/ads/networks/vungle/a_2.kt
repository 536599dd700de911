/** Stand-in for a shrunk class of BidMachine's Vungle adapter: called members only, no SDK work. */
package io.bidmachine.ads.networks.vungle

import android.content.Context
import io.bidmachine.unified.UnifiedBannerAdCallback

class a_2 {
    companion object {
        @JvmStatic fun a(target: a_2) {}
        @JvmStatic fun b(target: a_2, callback: UnifiedBannerAdCallback, context: Context, params: d_2, banner: com.vungle.ads.u_2) {}
    }
}

class d_2
