package di

/** Hears whether a native ad loaded. */
interface NativeLoadCallback {
    fun onLoaded(ad: AdLoadResult)
    /**
     * error is only a message; there is nothing to render after it.
     */
    fun onFailed(error: String)
}
