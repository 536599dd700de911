package language

import java.util.Locale

/** A row of the language screen: the language's code, its name in that language, and whether it is the one in use. */
class LanguageItem(val code: String, val name: String) {
    /**
     * Starts false; whoever builds the list marks the one in use.
     */
    var isSelected = false

    companion object {
        fun from(language: String): LanguageItem {
            val locale = Locale(language)
            // Named in its own language and capitalised by that locale's rules; "es" gives
            // "Español".
            return LanguageItem(language, locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) })
        }
    }
}
