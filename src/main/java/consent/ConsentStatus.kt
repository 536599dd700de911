package consent

/** The consent level that the stored IAB TCF values give: all purposes, non-personalised ads, none, or not required. */
enum class ConsentStatus { ALL, NON_PERSONALIZED, NONE, NOT_REQUIRED }
