package com.amazon.aps.ads

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import rewarded.RewardRequestHandler

/** The app's answer to the rewarded suggestion: watch the ad through the request handler, or take the other offer. */
class RewardSuggestionResultListener(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val showAdAction: () -> Unit,
    private val requestHandler: RewardRequestHandler
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing "watch" reads as false, so a result without it runs showAdAction.
        if (result.getBoolean("watch")) requestHandler.request() else showAdAction()
    }
}
