package mini.moon.common.error

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mini.moon.common.R

/** What the common error dialog shows: its title, message and image resources. */
@Parcelize
class CommonError(
    val title: Int? = R.string.common_error_title,
    val message: Int? = R.string.common_error_message,
    val image: Int? = R.drawable.ic_common_error
) : Parcelable
