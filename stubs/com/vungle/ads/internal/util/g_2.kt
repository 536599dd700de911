/** Stand-in for a shrunk Vungle utility class: called members only, no SDK work. */
package com.vungle.ads.internal.util

class g_2 {
    companion object {
        @JvmStatic fun a(value: String?, target: g_2?, callback: Function1<*, *>?) {}
    }
}
