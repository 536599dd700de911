package di

/** Hears a full-screen ad being shown and closed. */
interface AdShowCallback {
    fun onShown()
    fun onDismissed()
    /**
     * error is a plain message for a show that could not happen.
     */
    fun onError(error: String)
}
