package locale

/** The language codes that the app has strings for, in the order the language screen lists them. */
object SupportedLanguages {
    /**
     * Bare codes, matching what LocaleManager stores and Locale(code) accepts.
     */
    val languages = listOf("en", "es")
}
