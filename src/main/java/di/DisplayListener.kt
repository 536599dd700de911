package di

/** Hears a rewarded ad being shown, failing to show, closed, and done. */
interface DisplayListener {
    fun onShown()
    /**
     * This is a failure to show, apart from the load failures that LoadListener hears.
     */
    fun onShowFailed(error: String)
    fun onDismissed()
    fun onFinished()
}
