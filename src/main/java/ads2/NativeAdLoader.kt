/*
 * Loads one StartApp native ad and renders it into a NativeAdView. load creates a new
 * StartAppNativeAd and requests a single ad with bitmaps downloaded automatically; a success that
 * brings no native ads is reported as a failure. render, meant to follow onLoaded, picks a layout
 * from the view's size and inflates it. It then fills in the icon, image, title, description and
 * call-to-action, and makes the new view the NativeAdView's only child.
 */
package ads2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import di.AdLoadResult
import di.NativeLoadCallback
import mini.moon.ads.NativeAdView
import mini.moon.ads.R
import adview.AdViewSize

class NativeAdLoader : AdLoadResult {
    private var ad: StartAppNativeAd? = null

    override fun load(context: Context, callback: NativeLoadCallback): AdLoadResult {
        ad = StartAppNativeAd(context)

        // A single ad is requested because render reads only the first entry. Auto bitmap download
        // lets render set imageBitmap and secondaryImageBitmap directly on image views.
        val adPreferences = NativeAdPreferences()
            .setAdsNumber(1)
            .setAutoBitmapDownload(true)
            .setPrimaryImageSize(2)

        val adEventListener = object : AdEventListener {
            override fun onReceiveAd(ad: Ad) {
                // This checks the loader's stored ad rather than the callback argument. An empty
                // or null nativeAds list becomes onFailed, so onLoaded fires only when render will
                // have something to show.
                if (this@NativeAdLoader.ad?.nativeAds.isNullOrEmpty()) {
                    callback.onFailed("Load success but empty ads")
                } else {
                    callback.onLoaded(this@NativeAdLoader)
                }
            }

            override fun onFailedToReceiveAd(ad: Ad?) {
                callback.onFailed(ad?.errorMessage ?: "")
            }
        }

        ad?.loadAd(adPreferences, adEventListener)

        return this
    }

    // --- AdLoadResult impl
    override fun render(view: NativeAdView) {
        // Read from the stored ad, so calling render before load completes sees null here.
        val nativeAds = ad?.nativeAds

        // With nothing loaded, the view is hidden and returns early, which keeps whatever children
        // it already had.
        if (nativeAds.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }

        view.visibility = View.VISIBLE

        val adDetail = ad!!.nativeAds[0]

        // FULL_SCREEN and SMALL get their own layouts; every other size falls back to the default
        // startio layout.
        val layout = when (view.adSize) {
            AdViewSize.FULL_SCREEN -> R.layout.startio_native_ad_view_full_screen
            AdViewSize.SMALL -> R.layout.max_native_ad_view_small
            else -> R.layout.startio_native_ad_view
        }

        // Inflated with attachToRoot false so the view can be filled first and then added once the
        // old children are removed.
        val adView =
            LayoutInflater.from(view.context).inflate(layout, view, false)
        val iconImageView: ImageView = adView.findViewById(R.id.icon)
        val primaryTextView: TextView = adView.findViewById(R.id.primary)
        // Body and media may be absent from a layout, so they are nullable. Icon, primary and cta
        // are non-null types, so each chosen layout must contain them or the assignment throws.
        val bodyTextView: TextView? = adView.findViewById(R.id.body)
        val mediaView: ImageView? = adView.findViewById(R.id.media_view)
        val ctaButton: Button = adView.findViewById(R.id.cta)

        iconImageView.setImageBitmap(adDetail.secondaryImageBitmap)

        mediaView?.setImageBitmap(adDetail.imageBitmap)

        primaryTextView.text = adDetail.title

        bodyTextView?.text = adDetail.description

        ctaButton.text = adDetail.callToAction

        // Only the call-to-action button is registered for interaction with the ad.
        adDetail.registerViewForInteraction(ctaButton)


        // Clearing first means repeated render calls leave only the newest ad view inside the
        // container.
        view.removeAllViews()
        view.addView(adView)
    }
}
