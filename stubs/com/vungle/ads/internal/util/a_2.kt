/** Stand-in for a shrunk Vungle utility class: called members only, no SDK work. */
package com.vungle.ads.internal.util

class a_2 {
    companion object {
        @JvmStatic fun a(target: a_2) {}
    }
}
