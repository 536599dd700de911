package ui.utility

/** What the concrete utility screen adds to UtilityFragment: its premium observers and the billing screen. */
interface UtilityHost {
    fun bindObservers()
    /**
     * BackActivity also runs this from clearState.
     */
    fun showBillingFragment()
}
