/*
 * Loads one AppLovin MAX native ad and later renders it into a NativeAdView. load builds a
 * MaxNativeAdLoader, keeps it and the loaded MaxAd in fields, and reports the outcome through
 * NativeLoadCallback. render needs both fields, picks a layout from the view's adSize, binds the
 * view ids and hands the ad back to the same loader.
 */
package ads

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.appodeal.ads.initializing.AdRevenueLogger
import di.AdLoadResult
import di.NativeLoadCallback
import mini.moon.ads.AdsHolder
import mini.moon.ads.NativeAdView
import mini.moon.ads.R
import adview.AdViewSize

class MaxNativeAdLoaderWrapper(val adUnitId: String) : AdLoadResult {

    var ad: MaxAd? = null
    var loader: MaxNativeAdLoader? = null

    override fun load(context: Context, callback: NativeLoadCallback): AdLoadResult {

        val nativeAdUnitId = adUnitId

        // Throws if AdsHolder.adConfig is null, so that config must be set before loading.
        AdsHolder.adConfig!!

        MaxNativeAdLoader(nativeAdUnitId, context).apply {
            // The loader is kept because render must call the same instance that loaded the ad.
            this@MaxNativeAdLoaderWrapper.loader = this

            setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
                    super.onNativeAdLoaded(view, ad)
                    // The ad is stored before onLoaded so that a render triggered from the
                    // callback finds it.
                    this@MaxNativeAdLoaderWrapper.ad = ad
                    callback.onLoaded(this@MaxNativeAdLoaderWrapper)
                    AdsHolder.adConfig!!
                }

                override fun onNativeAdLoadFailed(unitId: String, error: MaxError) {
                    super.onNativeAdLoadFailed(unitId, error)
                    callback.onFailed(error.message)
                    AdsHolder.adConfig!!
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                    super.onNativeAdClicked(ad)
                }
            })

            loadAd()
        }

        return this
    }

    override fun render(view: NativeAdView) {
        val ad = ad
        val loader = loader

        // Before a successful load, render leaves the view unchanged.
        if (ad == null || loader == null) {
            return
        }

        // FULL_SCREEN and SMALL have their own layouts, and any other size uses the default one.
        val layoutId = when (view.adSize) {
            AdViewSize.FULL_SCREEN -> R.layout.max_native_ad_view_full_screen
            AdViewSize.SMALL -> R.layout.max_native_ad_view_small
            else -> R.layout.max_native_ad_view
        }
        val builder = MaxNativeAdViewBinder.Builder(layoutId).apply {
            setTitleTextViewId(R.id.primary)
            setAdvertiserTextViewId(R.id.secondary)
            setIconImageViewId(R.id.icon)
            setCallToActionButtonId(R.id.cta)

            // The small layout binds no body text and no media view.
            if (view.adSize != AdViewSize.SMALL) {
                setBodyTextViewId(R.id.body)
                setMediaContentViewGroupId(R.id.media_view)
            }
        }
        val adView = MaxNativeAdView(builder.build(), view.context)

        // Existing children are cleared so that only this ad view stays in the container.
        view.removeAllViews()
        view.addView(adView)

        loader.setRevenueListener(AdRevenueLogger(view.context))
        loader.render(adView, ad)
    }

}
