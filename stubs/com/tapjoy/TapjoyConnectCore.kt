/** Stand-in for Tapjoy's connect core: there is no server, so connecting does nothing. */
package com.tapjoy

class TapjoyConnectCore {
    fun completeConnectCall() {}

    companion object {
        @JvmStatic fun a(core: TapjoyConnectCore) {}
        @JvmStatic fun d(core: TapjoyConnectCore) {}
    }
}
