/*
 * Shows the error screen after a rewarded ad fails, reading the MiniRewardError from the intent,
 * using it to fill the title, and logging a view event with its message and feature.
 */
package mini.moon.ads.rewarded.result

import android.net.ConnectivityManager
import android.os.Bundle
import app.activity.BaseBindingActivity
import mini.moon.ads.rewarded.model.MiniRewardError
import analytics.AnalyticsLogger

class MiniRewardedAdsErrorActivity : BaseBindingActivity() {

    private val rewardResult by lazy {
        // The !! throws if the launcher omits the arg_reward_result extra, so every caller must
        // supply it.
        intent.getParcelableExtra<MiniRewardError>("arg_reward_result")!!
    }

    private val errorMessage by lazy {
        // Without a message, a connected or connecting network selects the generic error text;
        // otherwise the network error text is used.
        rewardResult.message ?: getString(
            if ((getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnectedOrConnecting == true) mini.moon.recommendation.R.string.error_message else mini.moon.common.R.string.common_network_error_message
        )
    }

    override val backgroundResId: Int
        get() = mini.moon.ads.R.color.bg_reward_ads_error_activity

    override val actionText: Int
        get() = android.R.string.ok

    override val titleText: String?
        get() = errorMessage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(rewardResult) {
            AnalyticsLogger.logEvent(this@MiniRewardedAdsErrorActivity, "rewarded_ads_error_view", hashMapOf("message" to message, "feature" to feature))
        }
    }
}
