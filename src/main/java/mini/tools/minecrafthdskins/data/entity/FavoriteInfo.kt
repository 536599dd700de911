/*
 * Wraps a single favorite timestamp as a Parcelable value that parcels as one long, and is hidden
 * from Gson by the same Expose settings the download record uses.
 */
package mini.tools.minecrafthdskins.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class FavoriteInfo(

	@field:Expose(serialize = false, deserialize = false)
	val favoriteAt: Long

) : Parcelable{

	private constructor(parcel: Parcel) : this(
		parcel.readLong()
	) {
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeLong(favoriteAt)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The companion must be named CREATOR, because Android's Parcelable lookup finds it by that
	 * name.
	 */
	companion object CREATOR : Parcelable.Creator<FavoriteInfo> {
		override fun createFromParcel(parcel: Parcel): FavoriteInfo {
			return FavoriteInfo(parcel)
		}

		override fun newArray(size: Int): Array<FavoriteInfo?> {
			return arrayOfNulls(size)
		}
	}

}
