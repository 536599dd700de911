package app.activity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseBindingActivityTest {
    class ResultActivity : BaseBindingActivity() {
        override val titleText: String? = "Reward earned"
        override val backgroundResId = mini.moon.ads.R.color.bg_reward_ads_success_activity
        override val actionText = android.R.string.ok
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun resultScreenShowsItsTextsAndItsActionClosesIt() {
        val activity = Robolectric.buildActivity(ResultActivity::class.java).setup().get()
        val binding = activity.binding!!
        assertEquals("Reward earned", binding.tvTitle.text.toString())
        assertEquals("OK", binding.btnAction.text.toString())

        binding.btnAction.performClick()
        assertTrue(activity.isFinishing)
    }
}
