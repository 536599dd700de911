/** Stand-in for a shrunk BidMachine rendering view class: called members only, no SDK work. */
package io.bidmachine.rendering.internal.view

class e_2 {
    companion object {
        @JvmStatic fun g(target: e_2) {}
    }
}
