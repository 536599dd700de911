package mini.moon.ads

import adcore.InterstitialShowCallback
import ads.config.AdManager
import android.app.Activity
import android.content.Context
import com.applovin.impl.yt
import base.InterstitialAd

/** Loads and shows the interstitial of a placement key of the ads config. */
class InterstitialManager(context: Context) {
    val configManager: AdManager = AdManager.getInstance(context)

    /** The loaded, not yet shown ad of each placement key. */
    val loadedAds = HashMap<String, InterstitialAd?>()

    /** The placement key of the last ad loaded. */
    var currentConfigKey = ""

    /** Set while an interstitial, or the full-screen native ad shown after it, is on screen. */
    @Volatile
    var isLoading = false

    private val loader = InterstitialLoader(context)

    /** Loads the key's interstitial, trying its units in order, and shows it; [listener] closes the progress dialog and holds the next step. */
    fun load(activity: Activity?, key: String?, listener: yt?) {
        // No key, ads turned off, or a key without units give an empty list; the loader is still
        // called.
        val units = key?.takeIf { configManager.isEnabled() }?.let { configManager.getConfig()?.units?.get(it) }.orEmpty()
        // Passed as a fresh mutable copy, so the config's own list is left untouched.
        loader.loadWithFallback(activity, key, units.toMutableList(), this, listener?.runnable, listener)
    }

    /** Shows the ad loaded for the current key and runs the runnable once it closes, or at once when there is none. */
    fun showLoaded(activity: Activity, runnable: Runnable) {
        // Read once, so the show callback gets this key even if another load changes it meanwhile.
        val key = currentConfigKey
        // With nothing loaded for the key, the next step runs at once, so callers always go on.
        val ad = loadedAds[key] ?: return runnable.run()
        ad.show(activity, InterstitialShowCallback(activity, runnable, key, this, true))
    }
}
