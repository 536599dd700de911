/** Stand-in for the Appodeal SDK: caching loads at once; a shown ad is displayed and then closed (rewarded also finishes). */
package com.appodeal.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

interface BannerCallbacks {
    fun onBannerLoaded(height: Int, isPrecache: Boolean)
    fun onBannerFailedToLoad()
}

interface InterstitialCallbacks {
    fun onInterstitialLoaded(isPrecache: Boolean)
    fun onInterstitialFailedToLoad()
    fun onInterstitialShown()
    fun onInterstitialClosed()
}

interface RewardedVideoCallbacks {
    fun onRewardedVideoLoaded(precache: Boolean)
    fun onRewardedVideoFailedToLoad()
    fun onRewardedVideoShown()
    fun onRewardedVideoShowFailed()
    fun onRewardedVideoFinished(amount: Double, currency: String)
    fun onRewardedVideoClosed(finished: Boolean)
    fun onRewardedVideoExpired()
    fun onRewardedVideoClicked()
}

/** An Appodeal native ad. */
class NativeAd

interface NativeCallbacks {
    fun onNativeLoaded()
    fun onNativeFailedToLoad()
    fun onNativeShown(ad: NativeAd)
    fun onNativeShowFailed(ad: NativeAd)
    fun onNativeClicked(ad: NativeAd)
    fun onNativeExpired()
}

/** Appodeal's banner: a plain empty view. */
class BannerView(context: Context) : FrameLayout(context)

object Appodeal {
    const val INTERSTITIAL = 3
    const val BANNER_VIEW = 64
    const val REWARDED_VIDEO = 128
    const val NATIVE = 512

    private val loaded = HashSet<Int>()
    private var bannerCallbacks: BannerCallbacks? = null
    private var interstitialCallbacks: InterstitialCallbacks? = null
    private var rewardedVideoCallbacks: RewardedVideoCallbacks? = null
    private var nativeCallbacks: NativeCallbacks? = null

    @JvmStatic fun setBannerCallbacks(callbacks: BannerCallbacks?) { bannerCallbacks = callbacks }
    @JvmStatic fun setInterstitialCallbacks(callbacks: InterstitialCallbacks?) { interstitialCallbacks = callbacks }
    @JvmStatic fun setRewardedVideoCallbacks(callbacks: RewardedVideoCallbacks?) { rewardedVideoCallbacks = callbacks }
    @JvmStatic fun setNativeCallbacks(callbacks: NativeCallbacks?) { nativeCallbacks = callbacks }

    @JvmStatic fun getBannerView(context: Context) = BannerView(context)

    @JvmStatic fun isLoaded(type: Int) = type in loaded

    /**
     * The placement is ignored here, whereas Appodeal can refuse a show through its placement
     * settings.
     */
    @JvmStatic fun canShow(type: Int, placement: String) = isLoaded(type)

    @JvmStatic
    fun cache(activity: Activity, type: Int) {
        loaded.add(type)
        when (type) {
            INTERSTITIAL -> interstitialCallbacks?.onInterstitialLoaded(false)
            REWARDED_VIDEO -> rewardedVideoCallbacks?.onRewardedVideoLoaded(false)
            NATIVE -> nativeCallbacks?.onNativeLoaded()
        }
    }

    @JvmStatic
    fun show(activity: Activity, type: Int, placement: String = "default"): Boolean {
        if (type == BANNER_VIEW) {
            bannerCallbacks?.onBannerLoaded(50, false)
            return true
        }
        // With no prior cache of this type, nothing is shown, no callback fires, and false comes
        // back.
        if (!loaded.remove(type)) return false
        when (type) {
            INTERSTITIAL -> interstitialCallbacks?.run { onInterstitialShown(); onInterstitialClosed() }
            REWARDED_VIDEO -> rewardedVideoCallbacks?.run {
                onRewardedVideoShown()
                onRewardedVideoFinished(1.0, "reward")
                onRewardedVideoClosed(true)
            }
        }
        return true
    }
}
