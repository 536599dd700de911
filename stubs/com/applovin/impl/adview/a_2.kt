/** Stand-in for AppLovin's shrunk ad-view controller: called members only, no SDK work. */
package com.applovin.impl.adview

import com.applovin.sdk.AppLovinAd

class a_2 {
    companion object {
        @JvmStatic fun o(controller: a_2?, ad: AppLovinAd?) {}
    }
}
