package purchase

/** Whether the purchase screen was opened, so that its success dialog shows once on return. */
object PurchaseFlowState {
    /**
     * Held for the process only and never saved, so it is false again after a restart.
     */
    var isPurchaseScreenOpened = false
}
