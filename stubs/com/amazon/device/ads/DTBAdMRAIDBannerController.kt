/** Stand-in for Amazon's MRAID banner controller: called members only, no SDK work. */
package com.amazon.device.ads

import android.view.View

class DTBAdMRAIDBannerController {
    companion object {
        @JvmStatic fun q(controller: DTBAdMRAIDBannerController?, view: View?) {}
        @JvmStatic fun h(controller: DTBAdMRAIDBannerController?, params: Map<*, *>?) {}
    }
}
