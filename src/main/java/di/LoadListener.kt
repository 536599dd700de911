package di

/** Hears whether a rewarded ad loaded. */
interface LoadListener {
    /**
     * Gives the loaded provider, ready for showAd.
     */
    fun onLoaded(ad: InterstitialProvider)
    fun onLoadFailed(error: String)
}
