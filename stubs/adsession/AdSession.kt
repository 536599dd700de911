/** Stand-in for an ad SDK's internal ad session (renamed): no SDK work, so nothing is pending. */
package adsession

class AdSession {
    companion object {
        @JvmStatic fun runPending(session: AdSession) {}
    }
}
