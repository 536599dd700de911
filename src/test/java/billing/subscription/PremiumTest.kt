/*
 * Walks the premium flow on the BackActivity screen. An unpaid account shows Basic, keeps ads on
 * and offers four plans through SubscriptionPurchaseActivity. Marking the purchase in
 * BillingDataSource then does four things: the account row reads Premium, the Remove ads row goes
 * away, the saved ads config is switched off and the subscription dialog is attached. rows() lays
 * out the RecyclerView at 320 by 2000 and returns each attached row's title view, so only rows
 * that fit are seen. adsEnabled() reads the enable flag of the saved ads config and throws if no
 * config or configs object is present.
 */
package billing.subscription

import ads.config.AdManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import dialog.SubscriptionDialog
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.moon.iapv4.BillingDataSource
import mini.moon.iapv4.ui.model.MiniSubscription
import mini.moon.iapv4.ui.subscription.SubscriptionPurchaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import utility.BackActivity

@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    @After
    fun stop() = stopKoin()

    private fun rows(activity: FragmentActivity): List<TextView> {
        val list = activity.findViewById<RecyclerView>(mini.moon.core.R.id.recyclerView)
        // measure(0, 0) passes unspecified specs, and the fixed layout then gives the rows room to
        // attach before they are read.
        list.measure(0, 0); list.layout(0, 0, 320, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById(mini.moon.core.R.id.tvTitle) }
    }

    private fun adsEnabled() = AdManager.getInstance(RuntimeEnvironment.getApplication()).getConfig()!!.configs!!.enable

    @Test
    fun unpaidOffersThePlansAndAPurchaseMakesThePremiumStateThatTurnsAdsOff() {
        val intent = IntentActivity.newIntent(RuntimeEnvironment.getApplication(), BackActivity::class.java)
        val activity = Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Account: Basic", rows(activity).first().text.toString())
        assertTrue(adsEnabled())

        (rows(activity).first { it.text == "Remove ads" }.parent as android.view.View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The Remove ads row is clicked through its title's parent. The purchase screen is not
        // run; the intent it would start is read from the shadow instead.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SubscriptionPurchaseActivity::class.java.name, started.component!!.className)
        // The extra is read with the older untyped getSerializableExtra, so its deprecation
        // warning is suppressed.
        @Suppress("DEPRECATION")
        val plans = (started.getSerializableExtra("key_config") as MiniSubscription).items
        // There are four plans in order (week, month, year, life time), and only the last is
        // checked for being marked most popular.
        assertEquals(listOf("$1.99 / week", "$4.99 / month", "$19.99 / year", "$29.99 / life time"), plans.map { it.subTitle })
        assertTrue(plans.last().mostPopular)

        // After setPurchased, the looper is idled so the screen and the ads config react before
        // the rows are read again.
        GlobalContext.get().get<BillingDataSource>().setPurchased("premium")
        shadowOf(Looper.getMainLooper()).idle()
        val texts = rows(activity).map { it.text.toString() }
        assertEquals("Account: Premium", texts.first())
        assertFalse(texts.contains("Remove ads"))
        assertFalse(adsEnabled())
        val screen = activity.supportFragmentManager.fragments.first()
        assertNotNull(screen.childFragmentManager.findFragmentByTag(SubscriptionDialog::class.java.name))
    }
}
