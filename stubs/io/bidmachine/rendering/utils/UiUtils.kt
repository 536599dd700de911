/** Stand-in for BidMachine's rendering UI helpers: called members only, no SDK work. */
package io.bidmachine.rendering.utils

import android.view.View

object UiUtils {
    @JvmStatic fun c(view: View) {}
}
