/** Stand-in for a shrunk BidMachine rendering controller: called members only, no SDK work. */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.model.AdPhaseParams

class b_2 {
    companion object {
        @JvmStatic fun a(controller: b_2, params: AdPhaseParams) {}
    }
}
