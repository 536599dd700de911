package mini.moon.ads

import adcore.InterstitialShowCallback
import admanager.AdManagerInterstitial
import admob.AdmobInterstitial
import ads.MaxInterstitialLoader
import ads.config.AdManager
import ads.config.AdUnitItem
import android.app.Activity
import android.content.Context
import appodeal.AppodealInterstitial
import base.InterstitialAd
import base.InterstitialAdListener
import pangle.PagInterstitial

/** Loads one interstitial per placement key of the ads config, trying the placement's units in order, and shows it. */
class InterstitialManager(context: Context) {
    val configManager: AdManager = AdManager.getInstance(context)

    /** The loaded, not yet shown ad of each placement key. */
    val loadedAds = HashMap<String, InterstitialAd?>()

    /** The placement key of the last ad loaded. */
    var currentConfigKey = ""

    /** Set while an interstitial, or the full-screen native ad shown after it, is on screen. */
    @Volatile
    var isLoading = false

    fun load(activity: Activity?, key: String?, listener: InterstitialAdListener?) {
        val units = key?.let { configManager.getConfig()?.units?.get(it) }?.filter { it.enabled }
        if (key == null || !configManager.isEnabled() || units.isNullOrEmpty()) {
            listener?.onFailed("No interstitial unit for $key")
            return
        }
        loadUnit(activity, key, units, 0, listener)
    }

    private fun loadUnit(activity: Activity?, key: String, units: List<AdUnitItem>, index: Int, listener: InterstitialAdListener?) {
        val unit = units.getOrNull(index) ?: return listener?.onFailed("No interstitial loaded for $key") ?: Unit
        val network = AdNetwork.fromName(unit.network)
            ?.takeUnless { configManager.getConfig()?.configs?.disabledNetworks?.contains(it) == true }
        val testMode = AdsHolder.adConfig!!.isDebug
        val ad: InterstitialAd = when (network) {
            AdNetwork.ADMOB -> AdmobInterstitial(if (testMode) "ca-app-pub-3940256099942544/1033173712" else unit.unitId)
            AdNetwork.STARTIO -> ads2.InterstitialLoader()
            AdNetwork.APP_LOVIN -> MaxInterstitialLoader(unit.unitId)
            AdNetwork.AD_MANAGER -> AdManagerInterstitial.create(unit.unitId)
            AdNetwork.PAG -> PagInterstitial(unit.unitId)
            AdNetwork.APPODEAL -> AppodealInterstitial(unit.unitId)
            null -> return loadUnit(activity, key, units, index + 1, listener)
        }
        ad.load(activity, object : InterstitialAdListener {
            override fun onFailed(errorMessage: String?) = loadUnit(activity, key, units, index + 1, listener)

            override fun onLoaded(interstitialAd: InterstitialAd?) {
                loadedAds[key] = interstitialAd
                currentConfigKey = key
                listener?.onLoaded(interstitialAd)
            }
        })
    }

    /** Shows the ad loaded for the current key and runs the runnable once it closes, or at once when there is none. */
    fun showLoaded(activity: Activity, runnable: Runnable) {
        val key = currentConfigKey
        val ad = loadedAds[key] ?: return runnable.run()
        ad.show(activity, InterstitialShowCallback(activity, runnable, key, this, true))
    }
}
