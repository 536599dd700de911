package mini.moon.ads

import ads.MaxNativeAdLoaderWrapper
import ads.config.AdManager
import ads.config.AdUnitItem
import android.app.Activity
import android.content.Context
import di.AdLoadResult
import di.NativeLoadCallback

/** Loads one native ad per placement key of the ads config, trying the placement's units in order, and renders it into a NativeAdView. */
class NativeAdLoader(context: Context) {
    val configManager: AdManager = AdManager.getInstance(context)

    private val loadedAds = HashMap<String, AdLoadResult>()

    fun load(context: Context, key: String?, listener: NativeLoadCallback?) {
        // Disabled units are dropped once here, so the index below walks only enabled ones.
        val units = key?.let { configManager.getConfig()?.units?.get(it) }?.filter { it.enabled }
        // Reports through the listener rather than returning silently, so a caller with a listener
        // always hears back.
        if (key == null || !configManager.isEnabled() || units.isNullOrEmpty()) {
            listener?.onFailed("No native unit for $key")
            return
        }
        loadUnit(context, key, units, 0, listener)
    }

    private fun loadUnit(context: Context, key: String, units: List<AdUnitItem>, index: Int, listener: NativeLoadCallback?) {
        // Past the last unit, the fallback ends with a single failure report.
        val unit = units.getOrNull(index) ?: return listener?.onFailed("No native ad loaded for $key") ?: Unit
        // An unknown or disabled network skips to the next unit without loading.
        val network = AdNetwork.fromName(unit.network)
            ?.takeUnless { configManager.getConfig()?.configs?.disabledNetworks?.contains(it) == true }
        val ad: AdLoadResult = when (network) {
            AdNetwork.APP_LOVIN -> MaxNativeAdLoaderWrapper(unit.unitId)
            AdNetwork.STARTIO -> ads2.NativeAdLoader()
            AdNetwork.APPODEAL -> app.ads.bridge.Advertisement()
            else -> return loadUnit(context, key, units, index + 1, listener)
        }
        ad.load(context, object : NativeLoadCallback {
            override fun onLoaded(ad: AdLoadResult) {
                // Stored before the listener runs, so show's retry can take it straight from the
                // map.
                loadedAds[key] = ad
                listener?.onLoaded(ad)
            }

            override fun onFailed(error: String) = loadUnit(context, key, units, index + 1, listener)
        })
    }

    /**
     * Renders the ad loaded for the key into the view; with none loaded yet, loads one first (on the
     * first attempt only). With reload, the next ad of the key is loaded once this one is shown.
     */
    fun show(activity: Activity, key: String, reload: Boolean, view: NativeAdView, attempt: Int) {
        // Removed on read, so each loaded ad is rendered at most once.
        val ad = loadedAds.remove(key)
        if (ad == null) {
            // Only the first attempt loads. A retry that again finds nothing gives up, and load
            // failures are ignored.
            if (attempt == 0) load(activity, key, object : NativeLoadCallback {
                override fun onLoaded(ad: AdLoadResult) = show(activity, key, reload, view, attempt + 1)
                override fun onFailed(error: String) {}
            })
            return
        }
        ad.render(view)
        // Loaded in the background with no listener, only to refill the key.
        if (reload) load(activity, key, null)
    }
}
