package adcore

import app.ads.startup.AdConfigCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import mini.moon.ads.AdmobOpenAppManager

/** Keeps a loaded app-open ad in its manager, or reports the failure. */
class OpenAppLoadCallback(private val callback: AdConfigCallback?, private val manager: AdmobOpenAppManager) :
    AppOpenAd.AppOpenAdLoadCallback() {
    /**
     * Success only stores the ad, and the callback hears nothing. With a null callback failures go
     * unreported.
     */
    override fun onAdLoaded(ad: AppOpenAd) {
        manager.appOpenAd = ad
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        callback?.onError(IllegalStateException(error.message))
    }
}
