package adcore

import android.app.Activity
import di.AdShowCallback
import mini.moon.ads.InterstitialManager

/** Follows a shown interstitial: records the show, runs the next step once it closes and, with reload, loads the next ad of the key. */
class InterstitialShowCallback(
    private val activity: Activity,
    private val runnable: Runnable,
    private val key: String,
    private val manager: InterstitialManager,
    private val reload: Boolean
) : AdShowCallback {
    override fun onShown() {
        manager.loadedAds.remove(key)
        manager.isLoading = true
    }

    override fun onDismissed() {
        manager.configManager.timestamp = System.currentTimeMillis()
        manager.configManager.counter = 1
        runnable.run()
        if (reload) manager.load(activity, key, null)
    }

    override fun onError(error: String) {
        manager.loadedAds.remove(key)
        runnable.run()
    }
}
