/*
 * Runs under Robolectric with the app's Koin graph. Each case stores a language on LocaleManager,
 * takes the first list that LanguageRepo emits, and checks the order and which entry is selected.
 */
package app.data.repo

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import locale.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportedLanguagesFlowTest {

    /**
     * Koin is stopped after each test so the next test starts with a fresh graph.
     */
    @After
    fun stop() = stopKoin()

    private fun languages(stored: String): List<Pair<String, Boolean>> {
        val koin = GlobalContext.get()
        koin.get<LocaleManager>().language = stored
        return runBlocking { koin.get<LanguageRepo>().getSupportedLanguages().first() }.map { it.code to it.isSelected }
    }

    @Test
    fun theLanguageInUseComesFirstAndSelectedElseEnglish() {
        assertEquals(listOf("es" to true, "en" to false), languages("es"))
        // An unknown stored code such as xx falls back to English, which comes first and selected.
        assertEquals(listOf("en" to true, "es" to false), languages("xx"))
    }
}
