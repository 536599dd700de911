/*
 * Routes app-open, interstitial, rewarded, native and banner requests to per-format managers, each
 * built lazily from the constructor context on first use. Before an ad is loaded or shown, it
 * reads the remote ad configuration, through AdsHub's configManager or AdManager, to pick the
 * first enabled unit for a key or to decide to skip the ad. Interstitial requests pass a chain of
 * gates and then take one of four paths: a dialog fragment, the ad cached for the key, the ad
 * cached for another key, or a fresh load behind a progress dialog. AdsHolder.adConfig must be set
 * before the adx open-app branch and before showInterstitialAd, since both read it with !!.
 */
package mini.moon.ads

import ads.config.AdManager
import adcore.AdsHub
import adcore.InterstitialShowCallback
import adcore.NativeLoadListener
import adcore.OpenAppLoadCallback
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.impl.yt
import com.vungle.ads.p_2
import dialog.NativeAdDialog
import app.interstitial.MiniInterstitialAdDialogFragment
import app.ads.startup.AdConfigCallback
import java.util.concurrent.atomic.AtomicBoolean

class AdsManager(context: Context) {
    /**
     * Rewarded and native managers are read through .value, so neither is built until first used.
     */
    private val rewardedManager: Lazy<RewardedManager> = lazy { RewardedManager(context) }
    val interstitialManager: InterstitialManager by lazy { InterstitialManager(context) }
    private val appOpenManager: Lazy<AppOpenManager> = lazy { AppOpenManager(context) }
    val bannerManager: BannerLoader by lazy { BannerLoader(context) }
    private val nativeAdManager: Lazy<NativeAdLoader> = lazy { NativeAdLoader(context) }

    /**
     * Picks the first enabled "open_app" unit from AdsHub's config, and its network chooses the
     * loader. A missing config, ads switched off, no enabled unit or a network other than admob or
     * adx each end in callback.onError with a NullPointerException, and nothing loads.
     */
    fun loadOpenApp(callback: AdConfigCallback?) {
        // Throws if AdsHub has not been created yet.
        val hub = AdsHub.instance!!
        val configManager = hub.configManager
        val config = configManager.getConfig()
        val adUnit = if (config != null && configManager.isEnabled()) {
            val adUnits = config.units
            if (adUnits != null && adUnits.containsKey("open_app")) {
                adUnits["open_app"]?.find { it.enabled }
            } else null
        } else null
        if (adUnit == null) {
            callback?.onError(NullPointerException("Load open error, open ads does not configured"))
            return
        }
        when (adUnit.network) {
            "admob" -> hub.admobOpenAppManager.loadAd("open_app", callback)
            "adx" -> {
                val adxManager = hub.adxOpenAppManager
                // The adx branch checks the config again through AdManager for the adx manager's
                // application and needs an enabled "open_app" unit there as well; only then is a
                // unit id chosen.
                val adxConfigManager = AdManager.getInstance(adxManager.application)
                val adxConfig = adxConfigManager.getConfig()
                var unitId: String? = null
                if (adxConfig != null && adxConfigManager.isEnabled()) {
                    val adUnits = adxConfig.units
                    if (adUnits != null && adUnits.containsKey("open_app")) {
                        val item = adUnits["open_app"]?.find { it.enabled }
                        if (item != null) {
                            // test mode uses the public test unit instead of the configured one
                            unitId = if (AdsHolder.adConfig!!.isDebug) "/6499/example/app-open" else item.unitId
                        }
                    }
                }
                if (unitId == null) {
                    callback?.onError(NullPointerException("Ad open does not config"))
                } else {
                    adxManager.loadAd(unitId, OpenAppLoadCallback(callback, adxManager))
                }
            }
            else -> callback?.onError(NullPointerException("Load open error, open ads does not configured"))
        }
    }

    companion object InstanceHolder {
        var instance: AdsManager? = null
        /**
         * The first call's context builds the singleton; later calls get that same instance and
         * their context is not used.
         */
        fun getInstance(context: Context): AdsManager {
            if (instance == null) {
                instance = AdsManager(context)
            }
            return instance!!
        }

        @JvmStatic
        fun showNativeDialog(activity: Activity) {
            val dialog = NativeAdDialog(activity)
            dialog.configKey = "native_core"
            dialog.show()
            // full width, wrapped height, transparent background
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun showInterstitial(activity: Activity, key: String?) {
        // Passes the activity and key straight to interstitialManager.load, with null as the third
        // argument.
        interstitialManager.load(activity, key, null)
    }

    fun loadNativeWithTimeout(activity: Context, key: String?) {
        val nativeAdManager = nativeAdManager.value
        // The same flag goes to both the load listener and the delayed task, so both work on one
        // shared value.
        val answered = AtomicBoolean()
        nativeAdManager.load(activity, key, NativeLoadListener(answered))
        // Handler() binds to the calling thread's Looper, so this method must run on a thread that
        // has one, such as the main thread.
        val handler = Handler()
        // The delay is the config interval in seconds times 1000, or 30 s when unset: interval 5
        // gives 5000 ms.
        handler.postDelayed(p_2(13, answered, null), (nativeAdManager.configManager.getConfig()?.configs?.interval ?: 30) * 1000L)
    }

    /**
     * LifecycleRegistry ignores an observer that is already added, so repeated calls only update
     * currentActivity. Both open-app manager instances must exist first, or the !! throws.
     */
    fun registerLifecycleObservers(activity: Activity) {
        AdsHub.instance!!
        AdmobOpenAppManager.instance!!.currentActivity = activity
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        processLifecycleOwner.lifecycle.addObserver(AdmobOpenAppManager.instance!!)
        AdxOpenAppManager.instance!!.currentActivity = activity
        processLifecycleOwner.lifecycle.addObserver(AdxOpenAppManager.instance!!)
    }

    /**
     * Checks run in this order, and any one can skip the ad and run the runnable at once: ads
     * disabled, the screen-interval counter, isUnitEnabled(key), then the time since the last show.
     */
    fun showInterstitialAd(activity: Activity, runnable: Runnable, key: String, isDestroyCurrentScreen: Boolean) {
        val im = interstitialManager
        // the ad configuration has to be set before any interstitial is shown
        AdsHolder.adConfig!!
        val configMngr = AdManager.getInstance(activity)
        if (!configMngr.isEnabled())
            return runnable.run()
        val imc = im.configManager
        val config = imc.getConfig()
        // screenInterval defaults to 3 when unset.
        val interval = config?.configs?.screenInterval ?: 3
        val countShow = imc.counter
        // Counter values from 1 to interval-1 are counted up and skipped, while 0 and values at or
        // above interval go on. With interval 3, counter 1 becomes 2 and skips, 2 becomes 3 and
        // skips, and 3 goes on.
        if (countShow in 1..<interval) {
            imc.increment()
            return runnable.run()
        }
        if (!configMngr.isUnitEnabled(key))
            return runnable.run()

        // timeout is in seconds, 30 when unset, so 30000 ms. If fewer ms than that have passed
        // since imc.timestamp, the ad is skipped.
        val timeOut = (config?.configs?.timeout ?: 30) * 1000L
        val currentTime = System.currentTimeMillis()
        if (currentTime - imc.timestamp < timeOut)
            return runnable.run()
        // With limitOpenApp on and the screen staying open, a FragmentActivity shows the ad
        // through a dialog fragment, and the runnable waits for that fragment's result instead of
        // running now.
        if (!isDestroyCurrentScreen && activity is FragmentActivity && config?.configs?.limitOpenApp == true) {
            val fragmentManager: FragmentManager = activity.supportFragmentManager
            val lifecycleOwner: LifecycleOwner = activity

            // The fragment tag also serves as a guard: if such a dialog is already attached, this
            // call adds no dialog and no listener.
            if (fragmentManager.findFragmentByTag(MiniInterstitialAdDialogFragment::class.java.name) != null) {
                return
            }
            val fragment = MiniInterstitialAdDialogFragment().apply {
                arguments = bundleOf("arg_config_key" to key)
            }
            fragment.show(fragmentManager, MiniInterstitialAdDialogFragment::class.java.name)
            // Old results and listeners are cleared first, because FragmentManager hands a stored
            // result to a newly set listener once the owner is started, which would run the
            // runnable at once.
            fragmentManager.clearFragmentResult("show_interstitial_ad_request_key")
            fragmentManager.clearFragmentResultListener("show_interstitial_ad_request_key")
            // Bound to the activity's lifecycle, the listener is removed when the activity is
            // destroyed.
            fragmentManager.setFragmentResultListener(
                "show_interstitial_ad_request_key",
                lifecycleOwner
            ) { _, _ ->
                runnable.run()
            }
            return
        }
        val mapAdUnits = im.loadedAds
        if (mapAdUnits.containsKey(key)) {
            // A key that maps to null runs the runnable with no ad.
            val loader = mapAdUnits[key] ?: return runnable.run()
            loader.show(activity, InterstitialShowCallback(activity, runnable, key, im, true))
        } else {
            val currentConfigKey = im.currentConfigKey
            // show the ad already loaded for the current key instead
            if (currentConfigKey.isNotEmpty() && mapAdUnits.containsKey(currentConfigKey)) {
                im.showLoaded(activity, runnable)
            } else {
                // A non-cancelable dialog shows while loading, unless the activity is finishing or
                // limitOpenApp is on; in those cases null is passed on.
                val progressDialog = if (!activity.isFinishing && config?.configs?.limitOpenApp != true) {
                    ProgressDialog(activity).apply {
                        setMessage("Loading, maybe ad will be showed")
                        setCancelable(false)
                        show()
                    }
                } else null
                im.load(
                    activity, key,
                    yt(
                        progressDialog, activity, im, key, runnable
                    )
                )
            }
        }
    }

    /** Shows the rewarded ad of [key]; [onResult] hears whether the reward was earned, or the error. */
    fun showRewardedAd(activity: Activity, key: String, onResult: (rewarded: Boolean, error: String?) -> Unit) =
        rewardedManager.value.show(activity, key, onResult)

    fun showNativeAd(
        activity: Activity, key: String, nativeAdView: NativeAdView
    ) {
        nativeAdManager.value.show(activity, key, true, nativeAdView, 0)
    }
}
