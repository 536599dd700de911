/*
 * Opens the rewarded-ad result screens with a reward result in their intent and reads what they
 * show. The success screen shows the reward's title and a done button that closes it. The error
 * screen shows the error's own message, or when that is null a generic error or a network error
 * depending on whether a network is active.
 */
package mini.moon.ads.rewarded.result

import android.content.Intent
import android.net.ConnectivityManager
import mini.moon.ads.rewarded.model.MiniRewardError
import mini.moon.ads.rewarded.model.MiniRewardSuccess
import mini.moon.common.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardedResultActivitiesTest {
    /**
     * The application context serves to build intents and look up the expected strings.
     */
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun successScreenShowsTheRewardWithConfettiAndItsActionClosesIt() {
        val intent = Intent(context, MiniRewardedAdsSuccessActivity::class.java)
            .putExtra("arg_reward_result", MiniRewardSuccess("You got 3 downloads", "download"))
        val activity = Robolectric.buildActivity(MiniRewardedAdsSuccessActivity::class.java, intent).setup().get()
        val binding = activity.binding!!

        assertEquals("You got 3 downloads", binding.tvTitle.text.toString())
        assertEquals(context.getString(R.string.upgrade_premium_success_done), binding.btnAction.text.toString())
        assertEquals(1, binding.konfettiView.b.size)
        binding.btnAction.performClick()
        // The action button finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun errorScreenShowsTheGivenMessageElseOneByTheNetworkState() {
        // Builds a fresh error screen for each error and returns its title.
        fun title(error: MiniRewardError): String {
            val intent = Intent(context, MiniRewardedAdsErrorActivity::class.java).putExtra("arg_reward_result", error)
            return Robolectric.buildActivity(MiniRewardedAdsErrorActivity::class.java, intent).setup().get()
                .binding!!.tvTitle.text.toString()
        }

        assertEquals("Reward limit reached", title(MiniRewardError("Reward limit reached", "download")))
        // A null message with a network present falls back to the generic error text.
        assertEquals(context.getString(R.string.error_message), title(MiniRewardError(null, "download")))
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // With no active network, later error screens treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals(context.getString(R.string.common_network_error_message), title(MiniRewardError(null, "download")))
    }
}
