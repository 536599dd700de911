package mini.moon.ads

import di.AdState
import di.DisplayListener
import di.RewardedRewardCallback

/** Follows one shown rewarded ad and reports its outcome once: rewarded, or not with the error if any. */
class AdHolder(private val onResult: (rewarded: Boolean, error: String?) -> Unit) : DisplayListener, RewardedRewardCallback {
    var state: AdState? = null
    private var done = false

    override fun onShown() {
        state = AdState.SHOWING
    }

    override fun onRewarded(state: AdState) {
        this.state = state
    }

    override fun onShowFailed(error: String) = finish(error)

    override fun onDismissed() = finish(null)

    override fun onFinished() = finish(null)

    private fun finish(error: String?) {
        // Dismissal, finish and show failure can all arrive; only the first one reports.
        if (done) return
        done = true
        // Rewarded only if onRewarded gave FINISHED and no error came; onShown alone isn't enough.
        onResult(error == null && state == AdState.FINISHED, error)
    }
}
