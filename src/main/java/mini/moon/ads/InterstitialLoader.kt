/*
 * Loads one interstitial for a key by walking a list of configured units, falling back to the next
 * unit when a network is unknown or disabled or when a load fails. Three events race to settle
 * each attempt: load success, load failure and a timer, and one AtomicBoolean per attempt lets
 * only the first of them act. Success runs onSettled and shows the ad with a close callback.
 * Failure logs an "ad_error" analytics event and retries with that unit removed. The timer gives
 * up and runs both callbacks. Each retry starts a fresh flag and timer, while the earlier timer
 * finds its own flag already set.
 */
package mini.moon.ads

import ads.config.AdManager
import ads.config.AdUnitItem
import adcore.InterstitialCloseCallback
import admanager.AdManagerInterstitial
import admob.AdmobInterstitial
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import ads.MaxInterstitialLoader
import appodeal.AppodealInterstitial
import base.InterstitialAd
import base.InterstitialAdListener
import network.NetworkUtils
import pangle.PagInterstitial
import ti.Analytics
import java.util.concurrent.atomic.AtomicBoolean

class InterstitialLoader(private val context: Context) {
    /**
     * onSettled runs when the ad loads or the attempt is given up; runnable runs after the ad
     * closes or on give-up. With no enabled unit left, both run right away.
     */
    fun loadWithFallback(
        activity: Activity?, key: String?,
        units: MutableList<AdUnitItem>, im: InterstitialManager, runnable: Runnable?, onSettled: Runnable?
    ) {
        // On this path runnable runs before onSettled, the reverse of the timeout's order.
        val adUnit = units.find { it.enabled } ?: return run {
            runnable?.run()
            onSettled?.run()
        }

        val disabled = AdManager.getInstance(context).getConfig()?.configs?.disabledNetworks
        val unitId = adUnit.unitId
        // A network listed in disabledNetworks, or any network value outside these six branches,
        // yields null. In debug mode, ADMOB uses a fixed id in place of unitId.
        val interstitial: InterstitialAd = AdNetwork.fromName(adUnit.network).run {
            if (this == AdNetwork.ADMOB && (disabled == null || !disabled.contains(AdNetwork.ADMOB))) {
                AdmobInterstitial(if (AdsHolder.adConfig!!.isDebug) "ca-app-pub-3940256099942544/1033173712" else unitId)
            } else if (this == AdNetwork.STARTIO && (disabled == null || !disabled.contains(AdNetwork.STARTIO))) {
                ads2.InterstitialLoader()
            } else if (this == AdNetwork.APP_LOVIN && (disabled == null || !disabled.contains(AdNetwork.APP_LOVIN))) {
                MaxInterstitialLoader(unitId)
            } else if (this == AdNetwork.AD_MANAGER && (disabled == null || !disabled.contains(AdNetwork.AD_MANAGER))) {
                AdManagerInterstitial.create(unitId)
            } else if (this == AdNetwork.PAG && (disabled == null || !disabled.contains(AdNetwork.PAG))) {
                PagInterstitial(unitId)
            } else if (this == AdNetwork.APPODEAL && (disabled == null || !disabled.contains(AdNetwork.APPODEAL))) {
                AppodealInterstitial(unitId)
            } else null
        } ?: return units.remove(adUnit).run {
            // The null case drops the unit and recurses without starting a timer for it.
            loadWithFallback(activity, key, units, im, runnable, onSettled)
        }
        val settled = AtomicBoolean(false)
        interstitial.load(
            activity, object : InterstitialAdListener {

                override fun onFailed(errorMessage: String?) {
                    // The error is logged before the settled check, so a failure that arrives
                    // after a load or a timeout is still reported; nothing is logged when activity
                    // is null.
                    val params = hashMapOf(
                        "ad_format" to "Interstitial",
                        "is_network_connected" to NetworkUtils.isNetworkConnected(activity).toString(),
                        "key" to key,
                        "network" to adUnit.network,
                        "error" to (errorMessage ?: "")
                    )

                    activity?.let { act ->
                        val analytics = Analytics.get(act)
                        val bundle = Bundle()
                        for ((name, value) in params) {
                            bundle.putString(name, value)
                        }
                        analytics.logger().logEvent(bundle, "ad_error")
                    }

                    // A failure after the timeout or after a load is ignored here, so no second
                    // fallback chain starts.
                    if (!settled.compareAndSet(false, true)) return
                    units.remove(adUnit)
                    return loadWithFallback(activity, key, units, im, runnable, onSettled)
                }

                override fun onLoaded(interstitialAd: InterstitialAd?) {
                    // A load that arrives after the timeout is not shown.
                    if (!settled.compareAndSet(false, true)) return

                    onSettled?.run()
                    interstitialAd?.show(activity, InterstitialCloseCallback(runnable, im, this@InterstitialLoader))
                }
            }
        )

        // Handler() binds to the calling thread's Looper, so this method must run on a thread that
        // has one.
        val handler = Handler()
        // interval is in seconds, 30 when unset: interval 8 gives an 8000 ms wait.
        val timeout = (configManager.getConfig()?.configs?.interval ?: 30) * 1000L
        handler.postDelayed({
            // stop waiting for the load once the timeout is reached
            if (settled.compareAndSet(false, true)) {
                // Same order as onLoaded: onSettled first, then runnable.
                onSettled?.run()
                runnable?.run()
            }
        }, timeout)
    }

    /**
     * Created from the constructor context when the loader is built, before any method can run; it
     * supplies the timeout interval.
     */
    private val configManager: AdManager = AdManager.getInstance(context)
}
