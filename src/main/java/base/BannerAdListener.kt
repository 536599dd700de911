package base

/** Hears whether a banner loaded. */
interface BannerAdListener {
    /**
     * errorMessage may be null, so check it before showing it.
     */
    fun onFailed(errorMessage: String?)
    fun onLoaded(ad: BannerAd?)
}
