package adcore

import di.AdShowCallback
import mini.moon.ads.InterstitialLoader
import mini.moon.ads.InterstitialManager

/** Follows an interstitial shown as soon as it loaded: marks it on screen, then records the show and runs the next step once it closes. */
class InterstitialCloseCallback(
    private val runnable: Runnable?,
    private val manager: InterstitialManager,
    @Suppress("UNUSED_PARAMETER") loader: InterstitialLoader
) : AdShowCallback {
    override fun onShown() {
        manager.isLoading = true
    }

    /**
     * Only a dismissal stores the show time and sets the counter to 1. An error only runs the next
     * step.
     */
    override fun onDismissed() {
        manager.configManager.timestamp = System.currentTimeMillis()
        manager.configManager.counter = 1
        runnable?.run()
    }

    /**
     * runnable may be null, in which case nothing follows.
     */
    override fun onError(error: String) {
        runnable?.run()
    }
}
