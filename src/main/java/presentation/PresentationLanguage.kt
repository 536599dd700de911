/*
 * Pairs each app Language with the string resource of its display name, and finds that pair from a
 * Language.
 */
package presentation

import languages.Language
import mini.moon.core.R

/** A language as the screens show it: its name in that language. */
enum class PresentationLanguage(val language: Language, val nameRes: Int) {
    ENGLISH(Language.ENGLISH, R.string.language_english),
    SPANISH(Language.SPANISH, R.string.language_spanish),
    PORTUGUESE(Language.PORTUGUESE, R.string.language_portuguese),
    FRENCH(Language.FRENCH, R.string.language_french),
    GERMAN(Language.GERMAN, R.string.language_german),
    RUSSIAN(Language.RUSSIAN, R.string.language_russian);

    companion object {
        /**
         * Returns the first entry in declaration order whose language matches; a Language with no
         * entry throws NoSuchElementException.
         */
        fun fromLang(language: Language): PresentationLanguage = values().first { it.language == language }
    }
}
