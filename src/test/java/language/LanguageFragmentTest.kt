/*
 * Shows the language picker above a paused slide screen, picks Spanish and checks that both
 * screens follow the choice. The current language is listed first and selected. Choosing another
 * saves it in LocaleManager, marks the language chosen in MarketingRepo and finishes the picker.
 * When the screen behind resumes, it finishes and starts itself again, and the rebuilt screen
 * shows the Spanish slide title.
 */
package language

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.data.repo.MarketingRepo
import ck.SlideFragment
import introduction.DefaultSlides
import locale.LocaleManager
import mini.moon.core.R
import mini.moon.core.presentation.model.language.LanguageParameters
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

@RunWith(RobolectricTestRunner::class)
class LanguageFragmentTest {

    @After
    fun stop() = stopKoin()

    /**
     * Runs only the main-looper tasks that are already due; the clock does not move.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun listsTheCurrentLanguageFirstAndChoosingAnotherRecreatesTheScreensInIt() {
        val context = RuntimeEnvironment.getApplication()
        // The slide screen acts as the screen the user came from; it is paused so resume() later
        // mimics returning to it.
        val behindIntent = IntentActivity.newIntent(context, SlideFragment::class.java, bundleOf("arg_slide" to DefaultSlides.slides[1]))
        val behind = Robolectric.buildActivity(IntentActivity::class.java, behindIntent).setup().pause()
        assertEquals("Install in one tap", behind.get().findViewById<TextView>(R.id.tvSlideTitle).text.toString())

        val intent = IntentActivity.newIntent(context, LanguageFragment::class.java, bundleOf("arg_language_parameters" to LanguageParameters(false)))
        val activity = Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()
        idle()
        val rows = activity.findViewById<RecyclerView>(R.id.rvLanguages)
        // Each row is itself a TextView; the current language, English, is first.
        assertEquals(listOf("English", "Español"), (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() })
        // The first row carries the selected state, marking the current language.
        assertTrue(rows.getChildAt(0).isSelected)

        // Picking Español sets the locale to "es", records that a language was chosen and closes
        // the picker.
        rows.getChildAt(1).performClick()
        idle()
        assertEquals("es", GlobalContext.get().get<LocaleManager>().language)
        assertTrue(GlobalContext.get().get<MarketingRepo>().isLanguageSelected())
        assertTrue(activity.isFinishing)

        // On resume the older screen notices the new language, finishes and starts itself again
        // with an intent read from its shadow.
        behind.resume()
        val restarted = shadowOf(behind.get()).nextStartedActivity
        assertTrue(behind.get().isFinishing)
        val again = Robolectric.buildActivity(IntentActivity::class.java, restarted).setup().get()
        // The rebuilt slide screen shows the same slide's title in Spanish.
        assertEquals("Instala con un toque", again.findViewById<TextView>(R.id.tvSlideTitle).text.toString())
    }
}
