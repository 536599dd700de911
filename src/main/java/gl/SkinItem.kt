package gl

import android.graphics.Color
import androidx.recyclerview.widget.DiffUtil
import app.model.MenuItemType
import kotlin.random.Random

/** A home menu tile: a function (its data is the skins list's type), a web link or an app, as the home grid and its binding show it. */
data class SkinItem(
    val id: String,
    val type: MenuItemType,
    val title: String?,
    val thumbnailUrl: String?,
    val data: String? = null,
    val isRemote: Boolean = true,
    val isAd: Boolean = false,
) {
    /**
     * Plain Java fields mirroring the constructor values; they are not part of equals.
     */
    @JvmField val name = title
    @JvmField val icon = thumbnailUrl
    @JvmField val premium = isAd
    /**
     * Random per instance and outside the constructor, so equals ignores it; a copy gets a new
     * colour.
     */
    val backgroundColor = Color.argb(255, Random.nextInt(256), Random.nextInt(256), Random.nextInt(256))

    /** Tiles are the same tile when their ids are. */
    class RecommendedAppBuilder : DiffUtil.ItemCallback<SkinItem>() {
        override fun areItemsTheSame(oldItem: SkinItem, newItem: SkinItem) = oldItem.id == newItem.id
        // Uses data-class equality, so the random background colour never counts as a change.
        override fun areContentsTheSame(oldItem: SkinItem, newItem: SkinItem) = oldItem == newItem
    }
}
