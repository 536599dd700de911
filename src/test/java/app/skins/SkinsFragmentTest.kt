/*
 * Checks the skin list screen for every list type: paging through all skins, the source behind
 * each named type, and keyword search. open() launches the screen through IntentActivity with
 * title, type and an optional keyword. It then measures and lays out the window at a fixed 320 by
 * 2000 pixels so the RecyclerView has room to create and bind rows. ids() reads item ids from the
 * adapter's current list and skips ad wrappers, so placement of ads never affects the compared
 * lists. Each test reads the service and DAO from Koin and writes rows before opening the screen.
 */
package app.skins

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.model.SkinEntity
import app.peltario.PeltaRioFragment
import app.recommendation.adapter.WrappedModel
import app.skins2.SkinService
import dao.SkinDao
import mini.tools.minecrafthdskins.data.entity.FavoriteInfo
import hdskins.minecraft.pe.free.R
import kotlinx.coroutines.runBlocking
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class SkinsFragmentTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    private fun open(type: String, keyword: String? = null): Pair<IntentActivity, SkinsFragment> {
        val intent = IntentActivity.newIntent(
            context, SkinsFragment::class.java, bundleOf("arg_title" to type, "arg_skin_type" to type, "arg_keyword" to keyword)
        )
        val activity = Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 320, 2000)
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<SkinsFragment>().single()
    }

    private fun ids(fragment: SkinsFragment): List<String> =
        fragment.adapter.currentList.filterIsInstance<WrappedModel.Item<SkinUiModel>>().map { it.item.id }

    @Test
    fun allSkinsLoadsTheNextPageAtTheEndAndATapOpensTheDetail() {
        val (activity, fragment) = open("all_skins")
        // The first page holds 20 skins, with ids 1 through 20 in order.
        waitFor { ids(fragment).takeIf { it.size == 20 } }
        assertEquals((1..20).map(Int::toString), ids(fragment))

        val list = activity.findViewById<RecyclerView>(R.id.rcvItems)
        // After scrolling to the last row, a second page is expected, growing the list to 40 items
        // that end at id 40.
        list.scrollToPosition(fragment.adapter.itemCount - 1)
        waitFor { ids(fragment).takeIf { it.size == 40 } }
        assertEquals("40", ids(fragment).last())

        list.scrollToPosition(0)
        // Back at the top, the first row's holder is awaited, since it is null until laid out, and
        // then tapped. The detail screen must receive skin 1.
        waitFor { list.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        val started = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(PeltaRioFragment::class.java.name, started.getStringExtra("extra_fragment"))
        val skin = started.getBundleExtra("extra_arguments")!!.getParcelable<SkinUiModel>("arg_skin")
        assertEquals("1", skin!!.id)
    }

    /** The server's lists, and the database's new, favorite and installed skins (the placeholders' ids hold a dash). */
    @Test
    fun eachTypeListsItsSkins() {
        runBlocking {
            // Skin 7 carries FavoriteInfo and skin 8 sets the last flag, so the Favorites and
            // Installed rows below each expect exactly one of them.
            GlobalContext.get().get<SkinService>().saveSkins(arrayOf(
                SkinEntity("7", "Green 7", "", "green.png", null, FavoriteInfo(1), null, false, false),
                SkinEntity("8", "Blue 8", "", "blue.png", null, null, null, false, true)
            ))
        }
        // Each pair gives a type and the ids expected at its head. Comparing as sets ignores the
        // order within those first ids.
        for ((type, first) in listOf(
            "Top 100" to listOf("27", "54", "81"), "Trending" to listOf("68", "57", "46"), "New" to listOf("7", "8"),
            "Favorites" to listOf("7"), "Installed" to listOf("8")
        )) {
            val (activity, fragment) = open(type)
            // The wait ends at the first non-empty list whose first id has no dash, so loading
            // placeholders never reach the assertion. take(3) compares at most the first three
            // ids.
            val shown = waitFor { ids(fragment).take(3).takeIf { it.isNotEmpty() && !it.first().contains('-') } }
            // The type is passed as the assertion message, so a failure names the list that broke.
            assertEquals(type, first.toSet(), shown.toSet())
            activity.finish()
        }
    }

    @Test
    fun searchListsTheSkinOfTheQueryAndKeepsIt() {
        val dao = GlobalContext.get().get<SkinDao>()
        // Skin 54 is stored before the search for the keyword 54, so the row already exists when
        // results arrive.
        runBlocking { GlobalContext.get().get<SkinService>().saveSkins(arrayOf(SkinEntity("54", "Purple 54", "", "purple.png", null, null, null, false, false))) }

        val (_, fragment) = open("Search", "54")

        assertEquals(listOf("54"), waitFor { ids(fragment).takeIf { it == listOf("54") } })
        // After the search, the row for 54 is still in the database.
        assertNotNull(runBlocking { dao.getSkinById("54") })
    }
}
