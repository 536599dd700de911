/*
 * Drives the utility menu fragment (BackActivity) and MoreAppsFragment inside IntentActivity under
 * Robolectric. Each test opens a fragment with open, reads the menu rows by their tvTitle text and
 * clicks rows by that exact text. Results are checked through the intents the activity started,
 * the shared preferences written and the dialog fragment shown. Koin is stopped after each test,
 * which also drops any module a test loaded with loadKoinModules.
 */
package utility

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.moreapps.MoreAppsFragment
import data.RecommendationConfig
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.moon.recommendation.ItemRecommendedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rating.RateAppDialogFragment

@RunWith(RobolectricTestRunner::class)
class BackActivityTest {

    @After
    fun stop() = stopKoin()

    /**
     * Builds and sets up the activity, then idles the main looper so fragment commits and other
     * posted work have run before the caller reads any views.
     */
    private fun open(target: Class<out androidx.fragment.app.Fragment> = BackActivity::class.java): FragmentActivity {
        val intent = IntentActivity.newIntent(RuntimeEnvironment.getApplication(), target)
        val activity = Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun rows(activity: FragmentActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(mini.moon.core.R.id.recyclerView)
        // measure(0, 0) leaves both sides UNSPECIFIED, and the 2000-pixel-tall layout binds rows
        // as children; only bound children are read, so a row that does not fit is not returned.
        list.measure(0, 0); list.layout(0, 0, 320, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(mini.moon.core.R.id.tvTitle).text.toString() }
    }

    private fun click(activity: FragmentActivity, text: String) {
        val list = activity.findViewById<RecyclerView>(mini.moon.core.R.id.recyclerView)
        // Called only for its layout side effect, so the list has children to search. first throws
        // when no row's title equals the text exactly.
        rows(activity)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(mini.moon.core.R.id.tvTitle).text == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Takes the next intent from the shadow's queue of started activities, so each call uses up
     * one intent.
     */
    private fun nextStarted(activity: FragmentActivity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun basicAccountListsItsItemsWithoutPrivacySettingsOrMoreApps() {
        val activity = open()
        assertEquals(
            listOf("Account: Basic", "Remove ads", "Language: English", "Rate us", "Share", "Privacy policy"),
            rows(activity)
        )
    }

    @Test
    fun itemsLeadToTheLanguageScreenTheShareTheRateDialogAndThePolicy() {
        val activity = open()
        click(activity, "Language: English")
        assertEquals("language.LanguageFragment", nextStarted(activity).getStringExtra("extra_fragment"))

        click(activity, "Share")
        val share = nextStarted(activity)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("HD Skins for Minecraft"))

        click(activity, "Privacy policy")
        assertEquals(Intent.ACTION_VIEW, nextStarted(activity).action)

        click(activity, "Rate us")
        // The rate dialog is looked up by its tag in the child fragment manager of the activity's
        // first fragment. Pressing its positive button should open the store page and set
        // PREF_HAS_RATE_APP.
        val fragment = activity.supportFragmentManager.fragments.first().childFragmentManager
            .findFragmentByTag("RateAppBottomSheetFragment") as RateAppDialogFragment
        (fragment.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=" + activity.packageName, nextStarted(activity).dataString)
        assertTrue(activity.getSharedPreferences("RateAppSettingPref", 0).getBoolean("PREF_HAS_RATE_APP", false))
    }

    @Test
    fun gdprWithoutConsentOffersPrivacySettingsWhoseFormRefreshesTheMenu() {
        // With IABTCF_gdprApplies at 1 and consent for purpose 1 only, the menu is expected to end
        // with Privacy settings.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "1").commit()
        val activity = open()
        assertEquals("Privacy settings", rows(activity).last())

        // Consent for purposes 1, 3 and 4 with the vendor's consent: all is given, so the entry goes.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString("IABTCF_PurposeConsents", "1011").putString("IABTCF_VendorConsents", "1".repeat(755))
            .putString("IABTCF_PurposeLegitimateInterests", "0100001011").putString("IABTCF_VendorLegitimateInterests", "1".repeat(755))
            .commit()
        click(activity, "Privacy settings")
        // The list diffs on a background thread: wait for the new menu to be posted.
        val deadline = System.currentTimeMillis() + 5000
        // On each pass, rows lays out the list again, the test sleeps 20 ms for the background
        // diff and then drains the looper. The loop stops when the entry is gone or after 5 s, and
        // the assert below fails in the second case.
        while (rows(activity).contains("Privacy settings") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(rows(activity).contains("Privacy settings"))
    }

    @Test
    fun moreAppsOpensTheRecommendedListWhoseAppOpensItsStorePage() {
        val app = ItemRecommendedApp("com.example.other", "Other app", "Another app")
        // Loaded before open, so the fragments built afterwards get this config from Koin. Its
        // list holds the single app that is later matched by the title Other app.
        loadKoinModules(module { factory { RecommendationConfig(true, true, "", listOf(app)) } })
        val utility = open()
        click(utility, "More apps")
        assertEquals(MoreAppsFragment::class.java.name, nextStarted(utility).getStringExtra("extra_fragment"))

        // MoreAppsFragment is opened directly in a second activity; the intent started from the
        // menu is checked only for its extra_fragment.
        val activity = open(MoreAppsFragment::class.java)
        val list = activity.findViewById<RecyclerView>(mini.moon.recommendation.R.id.recycleViewRecommendedApp)
        list.measure(0, 0); list.layout(0, 0, 320, 2000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView?>(mini.moon.recommendation.R.id.textAppTitle)?.text == "Other app" }
        // With one recommended app in the list, the empty state view must be GONE.
        assertEquals(View.GONE, activity.findViewById<View>(mini.moon.recommendation.R.id.emptyStateView).visibility)
        row.performClick()
        assertEquals("market://details?id=com.example.other", nextStarted(activity).dataString)
    }
}
