package language

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.data.repo.LanguageRepo
import app.data.repo.MarketingRepo
import app.launch.BaseViewModel

/** State of the language screen: the supported languages, the one in use first, and the choice of one. */
class LanguageViewModel(private val languageRepo: LanguageRepo, val marketingRepo: MarketingRepo) : BaseViewModel() {

    /**
     * Collected only while observed; the flow stops a few seconds after the last observer leaves.
     */
    val languages: LiveData<List<LanguageItem>> = languageRepo.getSupportedLanguages().asLiveData()

    /** Stores the language for the app's screens and remembers that one was chosen. */
    fun select(item: LanguageItem) {
        // Goes to the locale manager's preferences, which read it back at once; the file write is
        // in the background.
        languageRepo.languageManager.language = item.code
        marketingRepo.markLanguageSelected()
    }
}
