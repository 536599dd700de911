package base

/** Hears whether an interstitial loaded. */
interface InterstitialAdListener {
    fun onFailed(errorMessage: String?)
    /**
     * The loaded ad may be null, so check it before showing it.
     */
    fun onLoaded(interstitialAd: InterstitialAd?)
}
