/** Stand-in for a shrunk Vungle executor class: called members only, no SDK work. */
package com.vungle.ads.internal.executor

object e_2 {
    @JvmStatic fun b() {}
}
