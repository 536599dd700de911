/** Stand-in for AppLovin's shrunk setting key: a named value in milliseconds, kept as given. */
package com.applovin.impl

class sj_2(val key: String, val value: Long) {
    companion object {
        @JvmStatic fun a(key: String, value: Long) = sj_2(key, value)
    }
}
