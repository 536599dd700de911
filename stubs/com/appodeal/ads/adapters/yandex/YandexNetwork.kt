/** Stand-in for Appodeal's Yandex adapter: initialization has nothing to do. */
package com.appodeal.ads.adapters.yandex

import com.appodeal.ads.AdNetworkInitializationListener

class YandexNetwork {
    companion object {
        @JvmStatic fun a(listener: AdNetworkInitializationListener) {}
    }
}
