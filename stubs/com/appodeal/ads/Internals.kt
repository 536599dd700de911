/** Stand-in for Appodeal's shrunk ad-object classes reached from the app's dispatchers: called members only, no SDK work. */
package com.appodeal.ads

import com.appodeal.ads.networking.LoadingError

class s1_2 {
    interface a_2
}

class a4_2 {
    companion object {
        @JvmField val a = a4_2()
    }
}

class h2_2(@JvmField val a: Listener) : s1_2.a_2 {
    fun interface Listener {
        fun a(error: LoadingError)
    }
}

class n3_2(@JvmField val b: Any? = null)

class a3_2

class e4_2(@JvmField val a_6: Listener) {
    fun interface Listener {
        fun a(request: a3_2, adObject: s1_2)
    }
}
