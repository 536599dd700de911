/*
 * Robolectric tests that start the main activity and drive its home screen through tiles, trending
 * rows, the toolbar, the bottom navigation and the search box, then read the intent each click
 * started to check the target screen and its extras. Lists are read by forcing a layout pass and
 * collecting the visible texts of every row, which is what lets row locate a clickable row by one
 * of its texts. The purchase and search tests build the started activity from that intent, act in
 * it and check how home reacts afterwards. Koin's global context is stopped after each test, so
 * the next application start does not find one already running.
 */
package home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dialog.SubscriptionDialog
import hdskins.minecraft.pe.free.R
import mini.moon.common.edittext.CommonEditTextActivity
import mini.moon.iapv4.BillingDataSource
import mini.moon.iapv4.ui.subscription.SubscriptionPurchaseActivity
import mini.tools.minecrafthdskins.presentation.ui.main.MainActivity
import app.peltario.PeltaRioFragment
import app.skins.SkinsFragment
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @After
    fun stop() = stopKoin()

    /**
     * Runs main-looper tasks, including ones posted up to one second ahead, by moving the clock
     * forward; delayed posts inside that window fire.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * setup drives create, start and resume; the idle afterwards lets work that the screen posted
     * during startup run before any assertion.
     */
    private fun open(): FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** The texts of a list's laid-out rows. */
    private fun texts(activity: Activity, listId: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(listId)
        // A Robolectric view gets no layout pass on its own, so the list is measured and laid out
        // in a 2000 by 2000 box to make it bind rows; only rows that fit in that box become
        // children.
        list.measure(0, 0); list.layout(0, 0, 2000, 2000)
        // Each row's view tree is flattened, and only visible TextViews with non-empty text are
        // kept, in row order and then depth-first within a row.
        return (0 until list.childCount).flatMap { row -> views(list.getChildAt(row)) }
            .filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }.map { it.text.toString() }.filter { it.isNotEmpty() }
    }

    /**
     * Depth-first, parent before children, children in index order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun row(activity: Activity, listId: Int, text: String): View {
        val list = activity.findViewById<RecyclerView>(listId)
        // Called only for its layout side effect, so that childCount below counts bound rows;
        // first throws when no row holds exactly this text.
        texts(activity, listId)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> views(row).any { it is TextView && it.text.toString() == text } }
    }

    /**
     * Takes the oldest intent started from the activity off the shadow's queue, so every call
     * returns the next one in turn.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /** Waits for the trending strip to fill from the skins stand-in, which answers on another thread. */
    private fun waitForTrending(activity: Activity) {
        // Up to 100 rounds of a 100 ms sleep plus a one-second idle; it returns as soon as the row
        // shows and otherwise just gives up, leaving the assertion that follows to fail.
        repeat(100) {
            if ("Purple 68" in texts(activity, R.id.rcvRecommendedSkins)) return
            Thread.sleep(100); idle()
        }
    }

    @Test
    fun tilesAndTrendingSkinsOpenTheirScreens() {
        val activity = open()
        // Tile order is fixed: four tiles in this exact sequence.
        assertEquals(listOf("All skins", "New", "Top 100", "Trending"), texts(activity, R.id.rcvItems))
        waitForTrending(activity)
        // Only the first two trending rows are checked, since more may follow.
        assertEquals(listOf("Purple 68", "Green 57"), texts(activity, R.id.rcvRecommendedSkins).take(2))

        row(activity, R.id.rcvItems, "All skins").performClick()
        idle()
        val skins = started(activity)
        assertEquals(SkinsFragment::class.java.name, skins.getStringExtra("extra_fragment"))
        // Screens opened through extra_fragment get their fragment's arguments as a bundle under
        // extra_arguments.
        assertEquals("all_skins", skins.getBundleExtra("extra_arguments")!!.getString("arg_skin_type"))

        row(activity, R.id.rcvRecommendedSkins, "Purple 68").performClick()
        idle()
        val detail = started(activity)
        assertEquals(PeltaRioFragment::class.java.name, detail.getStringExtra("extra_fragment"))
        // The trending row passes the whole skin as a parcelable; the id 68 matches the "Purple
        // 68" title clicked.
        assertEquals("68", detail.getBundleExtra("extra_arguments")!!.getParcelable<SkinUiModel>("arg_skin")!!.id)
    }

    @Test
    fun premiumOpensThePurchaseScreenAndUtilityItsScreen() {
        val activity = open()
        activity.findViewById<View>(R.id.actionPremium).performClick()
        idle()
        // Premium starts the purchase activity directly by component rather than through
        // extra_fragment.
        assertEquals(SubscriptionPurchaseActivity::class.java.name, started(activity).component!!.className)

        // The first ImageButton found depth-first in the toolbar is the one clicked.
        views(activity.findViewById<Toolbar>(R.id.toolbar)).first { it is ImageButton }.performClick()
        idle()
        assertEquals("utility.BackActivity", started(activity).getStringExtra("extra_fragment"))
    }

    @Test
    fun premiumBuysTheChosenPlanAndHomeShowsTheSuccessDialog() {
        val activity = open()
        activity.findViewById<View>(R.id.actionPremium).performClick()
        idle()
        // Built from the started intent so the purchase screen receives the same extras home sent.
        val purchase = Robolectric.buildActivity(SubscriptionPurchaseActivity::class.java, started(activity)).setup().get()
        assertEquals(listOf("Weekly", "$1.99 / week", "Monthly", "$4.99 / month", "Yearly", "$19.99 / year",
            "Best value", "One-time payment", "$29.99 / life time"), texts(purchase, R.id.rv_plan))

        // A plan row is chosen before bt_plan is pressed, and the purchase flow logs the chosen
        // product id under the Billing tag.
        row(purchase, R.id.rv_plan, "Weekly").performClick()
        purchase.findViewById<View>(R.id.bt_plan).performClick()
        assertEquals("purchase flow: premium_weekly", ShadowLog.getLogsForTag("Billing").last().msg)
        // Marking the product purchased on the BillingDataSource from Koin, then idling, lets
        // observers react: the purchase screen finishes and home adds a SubscriptionDialog to its
        // child fragments, tagged with the class name.
        GlobalContext.get().get<BillingDataSource>().setPurchased("premium_weekly")
        idle()
        assertTrue(purchase.isFinishing)
        val home = activity.supportFragmentManager.fragments.first { it is HomeFragment }
        assertNotNull(home.childFragmentManager.findFragmentByTag(SubscriptionDialog::class.java.name))
    }

    @Test
    fun bottomNavigationOpensTheSkinsListsAndDonate() {
        val activity = open()
        // Each pair is a menu item id and the arg_skin_type it should send.
        for ((item, type) in listOf(R.id.actionNew to "New", R.id.actionInstalled to "Installed", R.id.actionFavorites to "Favorites")) {
            activity.findViewById<View>(item).performClick()
            idle()
            val skins = started(activity)
            assertEquals(SkinsFragment::class.java.name, skins.getStringExtra("extra_fragment"))
            assertEquals(type, skins.getBundleExtra("extra_arguments")!!.getString("arg_skin_type"))
        }
        // After the three clicks the selection is still Home, since each item opens a separate
        // screen.
        assertEquals(R.id.actionHome, activity.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId)

        activity.findViewById<View>(R.id.donate).performClick()
        val donate = Robolectric.buildActivity(DonateActivity::class.java, started(activity)).setup().get().also { idle() }
        assertEquals("Support the app with a donation of $2.99.", donate.findViewById<TextView>(R.id.tvDonate).text.toString())
    }

    @Test
    fun searchOpensTheEditorThenTheResults() {
        val activity = open()
        // Text is set before the click, and the click forwards it to the editor as arg_input.
        activity.findViewById<TextView>(R.id.edtSearchInput).text = "Dragon"
        activity.findViewById<View>(R.id.edtSearchInput).performClick()
        idle()
        val editor = started(activity)
        assertEquals(CommonEditTextActivity::class.java.name, editor.component!!.className)
        assertEquals("Dragon", editor.getStringExtra("arg_input"))

        val done = Robolectric.buildActivity(CommonEditTextActivity::class.java, editor).setup().get()
        done.findViewById<View>(R.id.btnDone).performClick()
        assertTrue(done.isFinishing)
        assertEquals("Dragon", shadowOf(done).resultIntent.getStringExtra("arg_input"))

        // Delivers the editor's result to home as though it had returned RESULT_OK; home then
        // starts the results screen.
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, shadowOf(done).resultIntent)
        idle()
        val results = started(activity).getBundleExtra("extra_arguments")!!
        assertEquals("Search", results.getString("arg_skin_type"))
        // The keyword is lowercased on the way: "Dragon" becomes "dragon".
        assertEquals("dragon", results.getString("arg_keyword"))
    }
}
