/** Stand-in for a shrunk Vungle platform class: called members only, no SDK work (the consumer is the caller's own type). */
package com.vungle.ads.internal.platform

class a_2 {
    companion object {
        @JvmStatic fun a(platform: a_2, consumer: Any) {}
    }
}
