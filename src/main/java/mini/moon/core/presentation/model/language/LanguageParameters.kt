package mini.moon.core.presentation.model.language

import java.io.Serializable

/** The language screen's argument: whether it is shown at the app's start, before the home. */
data class LanguageParameters(val isFromSplash: Boolean) : Serializable
