package app.ads.startup

/** Hears that an ad asked for at start-up could not be loaded. */
interface AdConfigCallback {
    /**
     * Receives the failure that stopped the ad from loading; it is never null.
     */
    fun onError(error: Throwable)
}
