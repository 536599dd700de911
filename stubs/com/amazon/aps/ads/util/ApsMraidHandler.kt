/** Stand-in for Amazon APS's MRAID handler: no ad content runs. */
package com.amazon.aps.ads.util

class ApsMraidHandler {
    companion object {
        @JvmStatic fun e(handler: ApsMraidHandler) {}
    }
}
