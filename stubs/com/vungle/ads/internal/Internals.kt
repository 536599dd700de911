/** Stand-in for Vungle's shrunk internal classes reached from the app's dispatchers: called members only, no SDK work. */
package com.vungle.ads.internal

import com.vungle.ads.v1_2

class c_2 {
    companion object {
        @JvmField val a = `c_2$a`
    }
}

object `c_2$a` {
    @JvmStatic fun a(ad: c_2) {}
    @JvmStatic fun b(ad: c_2) {}
    @JvmStatic fun d(ad: c_2) {}
    @JvmStatic fun e(ad: c_2, error: v1_2) {}
}
