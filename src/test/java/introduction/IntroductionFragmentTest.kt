/*
 * Hosts the introduction fragment in an IntentActivity and pages through it with the next button.
 * On the first slide skip is shown; on the second it is gone and the button reads get started. A
 * second press opens the main activity, finishes this one and records in MarketingRepo that the
 * introduction was seen.
 */
package introduction

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.data.repo.MarketingRepo
import mini.moon.core.R
import mini.moon.core.presentation.ui.common.IntentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IntroductionFragmentTest {

    @After
    fun stop() = stopKoin()

    /** Past the buttons' half-second guard against repeated taps. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun pagesThroughBothSlidesAndGetStartedOpensMainAndIsRemembered() {
        val context = RuntimeEnvironment.getApplication()
        // newIntent builds an intent for IntentActivity that names the fragment class to host.
        val activity = Robolectric.buildActivity(IntentActivity::class.java, IntentActivity.newIntent(context, IntroductionFragment::class.java)).setup().get()
        idle()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        val skip = activity.findViewById<View>(R.id.btnSkip)
        val next = activity.findViewById<TextView>(R.id.btnNextOrStart)
        // The pager starts on the first slide, where skip is still offered.
        assertEquals(0, pager.currentItem)
        assertEquals(View.VISIBLE, skip.visibility)

        next.performClick()
        idle()
        assertEquals(1, pager.currentItem)
        // Skip disappears on the last slide, so only the button is left to leave the screen.
        assertEquals(View.GONE, skip.visibility)
        assertEquals(context.getString(R.string.common_get_started), next.text)

        next.performClick()
        idle()
        // The main activity is compared by class name string, held in MAIN_ACTIVITY below.
        assertEquals(MAIN_ACTIVITY, shadowOf(activity).nextStartedActivity.component!!.className)
        // Both the finish and the seen flag are checked, so the introduction does not reappear
        // behind or after main.
        assertTrue(activity.isFinishing)
        assertTrue(GlobalContext.get().get<MarketingRepo>().isIntroductionSeen())
    }

    companion object {
        const val MAIN_ACTIVITY = "mini.tools.minecrafthdskins.presentation.ui.main.MainActivity"
    }
}
