package languages

/** The languages the app is offered in, by language code. */
enum class Language(val code: String) {
    /**
     * Bare ISO 639-1 language codes, with no region.
     */
    ENGLISH("en"),
    SPANISH("es"),
    PORTUGUESE("pt"),
    FRENCH("fr"),
    GERMAN("de"),
    RUSSIAN("ru")
}
