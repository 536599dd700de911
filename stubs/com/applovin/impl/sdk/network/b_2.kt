/** Stand-in for AppLovin's shrunk network class: called members only, no SDK work. */
package com.applovin.impl.sdk.network

class b_2 {
    companion object {
        @JvmStatic fun d(target: b_2) {}
    }
}
