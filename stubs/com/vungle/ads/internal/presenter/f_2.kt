/** Stand-in for a shrunk Vungle presenter class: called members only, no SDK work. */
package com.vungle.ads.internal.presenter

class f_2 {
    companion object {
        @JvmStatic fun d(presenter: f_2) {}
    }
}
