/** Stand-in for Appodeal's native-ad callback that an ad network adapter reports to. */
package com.appodeal.ads.unified

import com.appodeal.ads.networking.LoadingError

interface UnifiedNativeCallback {
    fun onAdLoaded(ad: Any)
    fun printError(message: String?, code: Int)
    fun onAdLoadFailed(error: LoadingError?)
}
