package mini.moon.core.presentation.model.language

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The language screen's argument: whether it was opened by the splash, and so goes on to the next first-run screen. */
@Parcelize
data class LanguageParameters(val fromSplash: Boolean) : Parcelable
