/*
 * Tracks one interstitial show for InterstitialManager. On showing, the ad under key leaves
 * loadedAds and isLoading is set; on closing, the config's timestamp is set and its counter set to
 * 1 before runnable runs. On error the ad is dropped and runnable still runs.
 */
package adcore

import android.app.Activity
import di.AdShowCallback
import mini.moon.ads.InterstitialManager

/** Follows a shown interstitial: records the show and runs the next step once it closes. */
class InterstitialShowCallback(
    @Suppress("UNUSED_PARAMETER") activity: Activity,
    private val runnable: Runnable,
    private val key: String,
    private val manager: InterstitialManager,
    @Suppress("UNUSED_PARAMETER") reload: Boolean
) : AdShowCallback {
    override fun onShown() {
        manager.loadedAds.remove(key)
        manager.isLoading = true
    }

    override fun onDismissed() {
        manager.configManager.timestamp = System.currentTimeMillis()
        manager.configManager.counter = 1
        runnable.run()
    }

    override fun onError(error: String) {
        manager.loadedAds.remove(key)
        runnable.run()
    }
}
