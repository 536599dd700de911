/** Stand-in for myTracker's offer request: no request is sent. */
package com.my.tracker.recsys

class OfferRequest {
    companion object {
        @JvmStatic fun c(request: OfferRequest) {}
    }
}
