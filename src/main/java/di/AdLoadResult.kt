package di

import android.content.Context
import mini.moon.ads.NativeAdView

/** A native ad of one ad network: loads, then renders into a NativeAdView. */
interface AdLoadResult {
    /**
     * Returns an AdLoadResult; render belongs after onLoaded has reported it.
     */
    fun load(context: Context, callback: NativeLoadCallback): AdLoadResult
    fun render(view: NativeAdView)
}
