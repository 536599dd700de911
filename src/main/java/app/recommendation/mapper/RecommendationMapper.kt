/*
 * Turns home menu items into SkinItem entries for a recommendation list. Unsupported items are
 * dropped, and so are APP items whose package is already installed. mapList checks installation
 * through PackageManager and hands each kept item to toModel. map calls toModel directly and does
 * no filtering. toModel gives every result a fresh random UUID, so mapping the same item twice
 * yields different ids.
 */
package app.recommendation.mapper

import android.content.Context
import android.content.pm.PackageManager
import app.model.HomeMenuItem
import app.model.MenuItemType
import app.skins2.AppConfig
import gl.SkinItem
import java.util.UUID
import mapper.JsonValue

class RecommendationMapper(
    val context: Context,
    val remoteConfigRepo: AppConfig
) : JsonValue<HomeMenuItem, SkinItem>() {

    override fun map(value: HomeMenuItem) = toModel(value)

    override fun mapList(list: List<HomeMenuItem>): ArrayList<SkinItem> {
        val result = ArrayList<SkinItem>()
        // Input order is kept, and an empty list yields an empty result. For items [UNSUPPORTED,
        // APP "a" installed, APP "b" not installed], only "b" survives.
        list.forEach { item ->
            if (item.type != MenuItemType.UNSUPPORTED) {
                val packageName = item.data
                // Only APP items with non-null data are checked, so other supported types and APP
                // items with null data are always kept.
                if (item.type == MenuItemType.APP && packageName != null) {
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // and that path lets the item through.
                        context.packageManager.getPackageInfo(packageName, 0)
                        // Apps that are already installed are not recommended
                        return@forEach
                    } catch (e: PackageManager.NameNotFoundException) {
                        // Not installed: keep the item
                    }
                }
                result.add(toModel(item))
            }
        }
        return result
    }

    companion object {
        @JvmStatic
        fun toModel(model: HomeMenuItem): SkinItem {
            return SkinItem(
                id = UUID.randomUUID().toString(),
                type = model.type,
                title = model.name,
                thumbnailUrl = model.thumbnailUrl,
                data = model.data,
                isAd = model.isAd ?: false,
            )
        }
    }
}
