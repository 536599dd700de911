/*
 * Covers the launch base classes in two ways. First, a load error reported by a screen's view
 * model shows the shared error dialog, whose primary button closes it or runs a caller's callback.
 * Second, IntentActivity hosts the fragment class named in its intent, together with the
 * arguments, status-bar style and ad placement given to newIntent. FailingFragment supplies a bare
 * view and a plain BaseViewModel, so only the base error path is exercised. ArgumentsFragment is
 * empty, so only the passed bundle matters. errorDialog() finds the dialog by its class-name tag
 * and returns null when none is attached.
 */
package app.launch

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import commonerror.CommonErrorDialogFragment
import mini.moon.common.R
import mini.moon.core.presentation.ui.common.IntentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    /** A screen whose view model reports a load error. */
    class FailingFragment : BaseViewModelFragment<BaseViewModel>() {
        /**
         * The view model is created directly, so the test holds the same instance the fragment
         * uses and can report an error through it.
         */
        override val viewModel = BaseViewModel()
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, state: android.os.Bundle?) =
            View(requireContext())
    }

    class ArgumentsFragment : Fragment()

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun errorDialog(activity: IntentActivity) =
        activity.supportFragmentManager.findFragmentByTag(CommonErrorDialogFragment::class.java.name) as CommonErrorDialogFragment?

    @Test
    fun loadErrorShowsTheCommonErrorDialogWhoseButtonRunsTheActivityCallback() {
        val activity = Robolectric.buildActivity(
            IntentActivity::class.java, IntentActivity.newIntent(context, FailingFragment::class.java)
        ).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as FailingFragment

        // The error is reported through the view model, and the dialog is looked up only after the
        // looper has run.
        fragment.viewModel.handleError(IllegalStateException("no connection"))
        idle()
        val shown = errorDialog(activity)!!
        assertEquals(context.getString(R.string.common_error_title), shown.binding!!.tvTitle.text)
        assertEquals(context.getString(R.string.common_error_message), shown.binding!!.tvMessage.text)
        // Pressing the primary button dismisses the dialog. After idling, no fragment with its tag
        // remains.
        shown.binding!!.btnPrimary.performClick()
        idle()
        assertNull(errorDialog(activity))

        // showCommonErrorDialog can also be called directly with a callback, and pressing the
        // primary button must invoke it.
        var called = false
        activity.showCommonErrorDialog { called = true }
        idle()
        errorDialog(activity)!!.binding!!.btnPrimary.performClick()
        idle()
        assertTrue(called)
    }

    @Test
    fun intentActivityHostsTheFragmentWithItsArguments() {
        // The bundle has to reach the hosted fragment's arguments. The status-bar style and screen
        // name have to reach the activity, as getStatusBarStyle() and adPlacement.
        val intent = IntentActivity.newIntent(
            context, ArgumentsFragment::class.java, bundleOf("arg_title" to "Top 100"),
            statusBarStyle = StatusBarStyle.LIGHT, screen = "full_detail"
        )
        val activity = Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ArgumentsFragment
        assertEquals("Top 100", fragment.requireArguments().getString("arg_title"))
        assertEquals(StatusBarStyle.LIGHT, activity.getStatusBarStyle())
        assertEquals("full_detail", activity.adPlacement)
    }
}
