/*
 * Starts MainActivity and searches the whole nested fragment tree for the HomeFragment. It then
 * shows the advanced feature dialog in that fragment's child fragment manager. The test checks
 * that the price shows and that the secondary button starts the purchase screen and closes the
 * dialog. It also checks that the action button posts the feature as a fragment result keyed by
 * the feature's id.
 */
package app.feature.dialog

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import hdskins.minecraft.pe.free.R
import home.HomeFragment
import mini.moon.common.advancedfeature.AdvancedFeature
import mini.moon.iapv4.ui.subscription.SubscriptionPurchaseActivity
import mini.tools.minecrafthdskins.presentation.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdvancedFeatureDialogTest {

    @After
    fun stop() = stopKoin()

    /**
     * Runs the main looper's tasks while moving the fake clock forward one second, so posted and
     * short delayed work has finished.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private val offer = AdvancedFeature("skin_hd", false, R.string.remove_ads, null, null, "$0.99", null, true)

    /**
     * Walks the tree depth first: the fragment itself, then each child's subtree, so a fragment at
     * any depth is found.
     */
    private fun all(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { all(it) }

    @Test
    fun removeAdsOpensThePurchaseScreenAndTheActionHandsTheFeatureToTheHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        val home = activity.supportFragmentManager.fragments.flatMap { all(it) }.first { it is HomeFragment }
        // Each call builds a new dialog, so the second show starts fresh after the first one was
        // dismissed.
        fun show() = AdvancedFeatureDialog().apply { arguments = bundleOf("arg_advanced_feature" to offer) }
            .also { it.show(home.childFragmentManager, "upsell"); idle() }

        val dialog = show()
        assertEquals("$0.99", dialog.binding!!.tvPrice.text.toString())
        dialog.binding!!.btnSecondary.performClick()
        idle()
        assertEquals(SubscriptionPurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(home.childFragmentManager.findFragmentByTag("upsell"))

        var chosen: AdvancedFeature? = null
        // The listener is registered before the action click. Its request key is the offer's id,
        // skin_hd, under which the dialog is expected to post the feature.
        home.childFragmentManager.setFragmentResultListener("skin_hd", home) { _, result -> chosen = result.getParcelable("arg_advanced_feature") }
        show().binding!!.btnAction.performClick()
        idle()
        assertEquals(offer, chosen)
    }
}
