/** Stand-in for a shrunk Vungle network class: called members only, no SDK work. */
package com.vungle.ads.internal.network

class e_2 {
    companion object {
        @JvmStatic fun a(client: e_2, value: String) {}
        @JvmStatic fun b(client: e_2?, first: String?, second: String?) {}
    }
}
