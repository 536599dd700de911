/*
 * Gson-mapped home menu entry; its type field is read and written by a dedicated adapter instead
 * of Gson's default enum handling.
 */
package app.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import mini.tools.minecrafthdskins.data.typeadapter.HomeMenuItemTypeAdapter

data class HomeMenuItem(
    @JsonAdapter(HomeMenuItemTypeAdapter::class)
    @SerializedName("type") var type: MenuItemType,
    @SerializedName("name") var name: String,
    @SerializedName("thumbnail_url") var thumbnailUrl: String,
    @SerializedName("data") var data: String? = null,
    @SerializedName("is_ad") var isAd: Boolean? = null
)
