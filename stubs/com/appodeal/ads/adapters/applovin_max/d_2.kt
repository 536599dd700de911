/** Stand-in for Appodeal's shrunk AppLovin MAX initializer: listeners waiting for initialization. */
package com.appodeal.ads.adapters.applovin_max

import kotlinx.coroutines.flow.MutableStateFlow

class d_2 {
    @JvmField val a = MutableStateFlow<Any?>(emptyList<a_2>())

    fun interface a_2 {
        fun onInitializationFinished()
    }
}
