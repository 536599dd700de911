package androidx.emoji2.text

import app.ads.bridge.RewardedVideoListener
import com.appodeal.ads.Appodeal
import di.InterstitialProvider
import di.LoadListener

/** The app's rewarded load timeout: a request still pending reports loaded if Appodeal holds an ad, else failed. */
class RewardedLoadTimeout(kind: Int, private val uuid: String, private val callback: LoadListener?, private val ad: InterstitialProvider) : Runnable {
    /**
     * kind is not used.
     */
    override fun run() {
        if (RewardedVideoListener.removeRequest(uuid) == null) return
        // An ad cached by the time of the timeout is still reported as loaded, not failed.
        if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) callback?.onLoaded(ad) else callback?.onLoadFailed("Timeout")
    }
}
