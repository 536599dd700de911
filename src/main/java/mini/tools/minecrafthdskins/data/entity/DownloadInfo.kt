/*
 * Holds one download's record (id, status, total and downloaded byte counts, completion time) as
 * an immutable value that can pass between Android components through a Parcel. Every field
 * carries Expose with both flags false, so a Gson instance set to honor Expose skips all of them.
 */
package mini.tools.minecrafthdskins.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class DownloadInfo(

	@field:Expose(serialize = false, deserialize = false)
	val downloadId: Long,

	@field:Expose(serialize = false, deserialize = false)
	val status: Int,

	@field:Expose(serialize = false, deserialize = false)
	val totalBytes: Long,

	@field:Expose(serialize = false, deserialize = false)
	val downloadedBytes: Long,

	@field:Expose(serialize = false, deserialize = false)
	val downloadedAt: Long

) : Parcelable{

	/**
	 * Reads the fields in exactly the order and types that writeToParcel writes them; reordering
	 * only one side shifts every later value.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readLong(),
		parcel.readInt(),
		parcel.readLong(),
		parcel.readLong(),
		parcel.readLong()
	) {
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeLong(downloadId)
		out.writeInt(status)
		out.writeLong(totalBytes)
		out.writeLong(downloadedBytes)
		out.writeLong(downloadedAt)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DownloadInfo> {
		override fun createFromParcel(parcel: Parcel): DownloadInfo {
			return DownloadInfo(parcel)
		}

		override fun newArray(size: Int): Array<DownloadInfo?> {
			return arrayOfNulls(size)
		}
	}
}
