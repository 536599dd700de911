/** Stand-in for Vungle's shrunk ad-loading classes: called members only, no SDK work. */
package com.vungle.ads.internal.load

class a_2

class c_2 {
    companion object {
        @JvmStatic fun a(loader: c_2, result: a_2) {}
    }
}
