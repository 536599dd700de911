/** Stand-in for the AppLovin MAX SDK's ad, error, reward and listener types. */
package com.applovin.mediation

/** A loaded MAX ad. */
open class MaxAd(val networkName: String = "AppLovin", val revenue: Double = 0.0)

/** A MAX load or display error. */
class MaxError(val code: Int, val message: String)

/** A MAX reward. */
class MaxReward(val label: String, val amount: Int)

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
}

interface MaxAdViewAdListener : MaxAdListener {
    fun onAdExpanded(ad: MaxAd)
    fun onAdCollapsed(ad: MaxAd)
}

interface MaxRewardedAdListener : MaxAdListener {
    fun onRewardedVideoStarted(ad: MaxAd)
    fun onRewardedVideoCompleted(ad: MaxAd)
    fun onUserRewarded(ad: MaxAd, reward: MaxReward)
}

interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}
