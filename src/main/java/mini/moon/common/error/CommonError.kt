package mini.moon.common.error

import android.os.Parcel
import android.os.Parcelable
import mini.moon.common.R

/** What the common error dialog shows: its title, message and image resources. */
class CommonError(
    val title: Int? = R.string.common_error_title,
    val message: Int? = R.string.common_error_message,
    val image: Int? = R.drawable.ic_common_error
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(title)
        dest.writeValue(message)
        dest.writeValue(image)
    }

    companion object CREATOR : Parcelable.Creator<CommonError> {
        override fun createFromParcel(source: Parcel): CommonError {
            val loader = Int::class.java.classLoader
            return CommonError(source.readValue(loader) as Int?, source.readValue(loader) as Int?, source.readValue(loader) as Int?)
        }

        override fun newArray(size: Int): Array<CommonError?> = arrayOfNulls(size)
    }
}
