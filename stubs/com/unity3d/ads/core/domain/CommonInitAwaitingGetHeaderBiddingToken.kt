/** Stand-in for a Unity Ads internal use case: no token is fetched. */
package com.unity3d.ads.core.domain

class CommonInitAwaitingGetHeaderBiddingToken {
    companion object {
        @JvmStatic fun b(useCase: CommonInitAwaitingGetHeaderBiddingToken) {}
    }
}
