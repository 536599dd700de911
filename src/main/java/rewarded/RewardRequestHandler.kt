/*
 * Asks AdsManager to show the rewarded ad for the request's key, and when it reports back launches
 * the success screen with the request's message and feature, or the error screen with the error
 * and feature.
 */
package rewarded

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import mini.moon.ads.AdsManager
import mini.moon.ads.rewarded.model.MiniRewardError
import mini.moon.ads.rewarded.model.MiniRewardRequest
import mini.moon.ads.rewarded.model.MiniRewardSuccess
import mini.moon.ads.rewarded.result.MiniRewardedAdsErrorActivity
import mini.moon.ads.rewarded.result.MiniRewardedAdsSuccessActivity

/** Shows the rewarded ad a request asks for, then opens the success or the error screen through the launcher. */
class RewardRequestHandler(
    private val context: Context,
    private val request: MiniRewardRequest,
    private val launcher: ActivityResultLauncher<Intent>
) {
    fun request() {
        // The context must be an Activity, or this cast throws; both screens read their result
        // from the same extra key.
        AdsManager.getInstance(context).showRewardedAd(context as Activity, request.key) { rewarded, error ->
            launcher.launch(
                if (rewarded) Intent(context, MiniRewardedAdsSuccessActivity::class.java)
                    .putExtra("arg_reward_result", MiniRewardSuccess(request.successMessage, request.feature))
                else Intent(context, MiniRewardedAdsErrorActivity::class.java)
                    .putExtra("arg_reward_result", MiniRewardError(error, request.feature))
            )
        }
    }
}
