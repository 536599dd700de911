/*
 * Gson model of one skin listing, with nested favorite and download details held in mutable
 * fields.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import mini.tools.minecrafthdskins.data.entity.DownloadInfo
import mini.tools.minecrafthdskins.data.entity.FavoriteInfo

data class SkinEntity(
    @SerializedName("id") val id: String,
    @SerializedName("author") val author: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("preview") val preview: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("favorite_info") var favoriteInfo: FavoriteInfo?,
    @SerializedName("download_info") var downloadInfo: DownloadInfo?,
    @Expose(serialize = false, deserialize = false) val isPurchased: Boolean?,
    @Expose(serialize = false, deserialize = false) val isInstalled: Boolean?
)
