package mini.moon.core.presentation.model.introduction

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/** One page of the introduction: its title, message and picture, and the strings shown in bold within its texts. */
@Parcelize
data class Slide(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    @DrawableRes val imageRes: Int,
    val emphases: List<Int> = emptyList()
) : Parcelable
