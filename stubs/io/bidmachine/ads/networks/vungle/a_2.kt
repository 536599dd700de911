/** Stand-in for a shrunk class of BidMachine's Vungle adapter: called members only, no SDK work. */
package io.bidmachine.ads.networks.vungle

class a_2 {
    companion object {
        @JvmStatic fun a(target: a_2) {}
    }
}
