/*
 * Represents one skin card, or its loading placeholder, as a parcelable value that can be passed
 * between screens. Extra constructors and alias getters map other call shapes onto the same
 * primary fields, and a DiffUtil callback lets list adapters tell moved items from changed ones.
 */
package mini.tools.minecrafthdskins.presentation.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize
import mini.tools.minecrafthdskins.data.entity.DownloadInfo
import mini.tools.minecrafthdskins.data.entity.FavoriteInfo

@Parcelize
data class SkinUiModel(
	val id: String,
	val name: String,
	var thumbnailUrl: String?,
	val size: String = "",
	val updatedAt: String,
	val lastUpdated: String,
	val skinUrl: String = "",
	val backgroundColor: Int,
	val downloadInfo: DownloadInfo?,
	val favoriteInfo: FavoriteInfo?,
	val isPurchased: Boolean,
	val isInstalled: Boolean,
	var isEmpty: Boolean = false,
	val isAd: Boolean = false
) : Parcelable {

	// The shapes the list and home screens build: a card, and a placeholder while loading.
	constructor(
		id: String, name: String, thumbnailUrl: String?, description: String, lastUpdated: String,
		color: Int, downloadInfo: DownloadInfo?, favoriteInfo: FavoriteInfo?, isPurchased: Boolean,
		isInstalled: Boolean, isEmpty: Boolean, isAd: Boolean
	) : this(
		id, name, thumbnailUrl, updatedAt = description, lastUpdated = lastUpdated, backgroundColor = color,
		downloadInfo = downloadInfo, favoriteInfo = favoriteInfo, isPurchased = isPurchased,
		isInstalled = isInstalled, isEmpty = isEmpty, isAd = isAd
	)

	/**
	 * Placeholder shape: previewUrl becomes thumbnailUrl, the text fields are blank, there is no
	 * download or favorite info, and the skin is neither purchased nor installed.
	 */
	constructor(id: String, previewUrl: String, backgroundColor: Int, isEmpty: Boolean) :
		this(id, "", previewUrl, "", "", backgroundColor, null, null, false, false, isEmpty, false)

	/**
	 * isLoading is stored in isEmpty, so isPlaceholder reports it.
	 */
	constructor(id: String, title: String, thumbnailUrl: String, backgroundColor: Int, isLoading: Boolean) :
		this(id, title, thumbnailUrl, "", "", backgroundColor, null, null, false, false, isLoading, false)

	/**
	 * These are read-only aliases over primary properties. description returns updatedAt, which
	 * the 12-argument constructor fills from its description argument.
	 */
	val description get() = updatedAt
	val color get() = backgroundColor
	val isPlaceholder get() = isEmpty
	val isUnlocked get() = isPurchased

	fun toQueryParams() = hashMapOf(
		"id" to id
	)

	/**
	 * Each of these returns a fresh HashMap holding only the id entry.
	 */
	fun toEventParams() = toQueryParams()
	fun toMap() = toQueryParams()
	fun eventParams() = toQueryParams()

	class SkinUiModelDiffCallback : DiffUtil.ItemCallback<SkinUiModel>() {

		override fun areItemsTheSame(oldItem: SkinUiModel, newItem: SkinUiModel): Boolean =
			oldItem.id == newItem.id

		// Uses data-class equality over every primary property, including the nested download and
		// favorite records. For example, the same id with downloadedBytes 100 versus 200 counts as
		// the same item with changed contents, so the row rebinds.
		override fun areContentsTheSame(oldItem: SkinUiModel, newItem: SkinUiModel): Boolean =
			oldItem == newItem
	}
}
