/*
 * Opens the guide screen in an IntentActivity under Robolectric and checks four things: the list
 * contents, the loading of the first step's picture, back navigation, and how the placeholder
 * spinner behaves when a step is rebound. open() builds and resumes the activity, then idles the
 * main looper so that posted work has run before any assertion. firstStep() picks the first
 * attached step holder out of the RecyclerView's children and skips ad rows. stopKoin() runs after
 * each test and clears the global Koin context between tests.
 */
package app.guide

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.recommendation.adapter.WrappedModel
import mini.moon.core.presentation.ui.common.IntentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class GuideFragmentTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * setup() takes the activity through create, start and resume. The extra idle then runs
     * anything those lifecycle steps posted to the main looper.
     */
    private fun open(): IntentActivity = Robolectric.buildActivity(
        IntentActivity::class.java, IntentActivity.newIntent(context, GuideFragment::class.java)
    ).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The guide's first step on screen. */
    private fun firstStep(list: RecyclerView) =
        list.children.map { list.getChildViewHolder(it) }.filterIsInstance<GuideAdapter.GuideViewHolder>().first()

    @Test
    fun guideShowsTheSevenStepsInOrderWithAdsBetweenAndBackClosesIt() {
        val activity = open()
        // single() throws unless the activity holds exactly one fragment, so this also checks that
        // the guide is the only screen hosted.
        val fragment = activity.supportFragmentManager.fragments.single() as GuideFragment
        val adapter = fragment.binding.list.adapter as GuideAdapter

        val items = adapter.currentList
        // Only the wrapped items are compared, so ad rows anywhere in the list leave this check
        // alone. The steps must be exactly 1 through 7, in that order.
        assertEquals((1..7).toList(), items.filterIsInstance<WrappedModel.Item<*>>().map { it.item })
        assertTrue(items.any { it is WrappedModel.Ad })

        // The first step's picture comes from the skins server stand-in, in place of the spinner.
        val step = firstStep(fragment.binding.list).binding.image
        // The as? cast gives null for any other drawable, so only a BitmapDrawable on the image
        // ends the wait.
        waitFor { step.drawable as? BitmapDrawable }

        activity.onBackPressedDispatcher.onBackPressed()
        // Idling runs any work the back press posted before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rebindingAStepStopsTheSpinnerItReplaces() {
        val list = (open().supportFragmentManager.fragments.single() as GuideFragment).binding.list
        val holder = firstStep(list)
        // Binding by hand at the holder's own adapter position puts a placeholder spinner on it,
        // and the test keeps that exact drawable.
        list.adapter!!.bindViewHolder(holder, holder.bindingAdapterPosition)
        val spinner = holder.binding.placeholder as CircularProgressDrawable
        assertTrue(spinner.isRunning)

        // Binding the same holder again must stop the spinner it held, so a replaced placeholder
        // does not keep animating.
        list.adapter!!.bindViewHolder(holder, holder.bindingAdapterPosition)

        assertFalse(spinner.isRunning)
    }
}
