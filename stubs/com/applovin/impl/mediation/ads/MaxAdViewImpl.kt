/** Stand-in for AppLovin MAX's ad-view implementation: called members only, no SDK work. */
package com.applovin.impl.mediation.ads

import com.applovin.impl.he_2

class MaxAdViewImpl {
    companion object {
        @JvmStatic fun b(view: MaxAdViewImpl?, state: he_2?) {}
    }
}
