/*
 * Shows the success screen after a rewarded ad completes, reading the MiniRewardSuccess from the
 * intent. On creation it marks the result RESULT_OK, starts a confetti burst, and logs a view
 * event with the reward's feature.
 */
package mini.moon.ads.rewarded.result

import android.os.Bundle
import app.activity.BaseBindingActivity
import confetti.ConfettiParticleSystem
import confetti.ParticleSize
import confetti.PartyParams
import emitter.EmitterConfig
import java.util.concurrent.TimeUnit
import mini.moon.ads.rewarded.model.MiniRewardSuccess
import analytics.AnalyticsLogger

class MiniRewardedAdsSuccessActivity : BaseBindingActivity() {

    private val rewardResult by lazy {
        intent.getParcelableExtra<MiniRewardSuccess>("arg_reward_result")!!
    }

    private val successMessage by lazy {
        rewardResult.message
    }

    override val backgroundResId: Int
        get() = mini.moon.ads.R.color.bg_reward_ads_success_activity

    override val actionText: Int
        get() = mini.moon.iapv4.R.string.upgrade_premium_success_done

    override val titleText: String?
        get() = successMessage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, so the caller gets RESULT_OK even if the user leaves before pressing the
        // action button.
        setResult(RESULT_OK)
        val party = PartyParams(
            colors = listOf(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF),
            shapes = ParticleSize.Custom(0.3),
            emitterConfig = EmitterConfig().apply {
                // Converting 15 seconds to milliseconds gives 15000 for the emitter's duration.
                duration = TimeUnit.MILLISECONDS.convert(15L, TimeUnit.SECONDS)
                rate = 1f / 60
            }
        )
        // The !! assumes the binding is non-null by now; invalidate redraws the view so the newly
        // added particle system starts rendering.
        binding!!.konfettiView.apply {
            b.add(ConfettiParticleSystem(party))
            invalidate()
        }
        val params = hashMapOf("feature" to rewardResult.feature)
        AnalyticsLogger.logEvent(this, "rewarded_ads_success_view", params)
    }
}
