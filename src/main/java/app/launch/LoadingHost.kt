package app.launch

/** A screen that shows loading, an interstitial when it is left, and closes with its animation. */
interface LoadingHost : ContextProvider {
    val isAdEnabled: Boolean
    val adPlacement: String?
    fun shouldShowAd(): Boolean
    fun showInterstitialAd()
    fun finishWithAnimation()
}
