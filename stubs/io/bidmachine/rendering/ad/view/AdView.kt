/** Stand-in for BidMachine's rendering ad view: called members only, nothing is shown. */
package io.bidmachine.rendering.ad.view

import io.bidmachine.rendering.internal.view.e_2
import io.bidmachine.rendering.model.Error

class AdView {
    companion object {
        @JvmStatic fun q(view: AdView) {}
        @JvmStatic fun u(view: AdView, content: e_2) {}
        @JvmStatic fun v(view: AdView, error: Error) {}
    }
}
