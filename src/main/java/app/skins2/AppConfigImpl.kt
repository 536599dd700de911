/*
 * Reads each setting from the remote config as a string or a boolean. Numbers and JSON lists fall
 * back to fixed defaults when a value is missing or cannot be read. The getters read the remote
 * config again on every access, so nothing is cached here.
 */
package app.skins2

import app.model.HomeMenuItem
import app.model.RestrictedContent
import app.model.SkinEntity
import app.remoteconfig.RemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** [AppConfig] read from the remote config; a value the remote config does not hold keeps the app's default. */
class AppConfigImpl(
    private val remoteConfig: RemoteConfig,
    private val gson: Gson
) : AppConfig {

    /**
     * A non-numeric or empty value falls back: "abc" for start_ad_position gives 2.
     */
    private fun int(key: String, default: Int) = remoteConfig.getString(key).toIntOrNull() ?: default

    /**
     * A blank value, or JSON that Gson parses to null, gives the default.
     */
    private fun <T> json(key: String, type: TypeToken<T>, default: T): T =
        remoteConfig.getString(key).takeIf { it.isNotBlank() }?.let { gson.fromJson(it, type) } ?: default

    override fun getSkinToken() = remoteConfig.getString("skin_token")

    /**
     * Parsed again on every read, so callers that need the list often should keep it.
     */
    override val premiumSkins: List<SkinEntity>
        get() = json("premium_skins", object : TypeToken<List<SkinEntity>>() {}, emptyList())

    override val restrictedContent: RestrictedContent
        get() = json("restricted_content", object : TypeToken<RestrictedContent>() {}, RestrictedContent())

    override val homeMenuItems: List<HomeMenuItem>
        get() = json("home_menu_items", object : TypeToken<List<HomeMenuItem>>() {}, emptyList())

    override val startAdPosition get() = int("start_ad_position", 2)
    override val adItemInterval get() = int("ad_item_interval", 6)
    override val requiredNativeAdItemCount get() = int("required_native_ad_item_count", 4)
    override val nativeAdStartPosition get() = int("native_ad_start_position", 4)
    override val nativeAdInterval get() = int("native_ad_interval", 8)
    /**
     * The booleans have no default here and take whatever the remote config's getBoolean gives.
     */
    override val isCollapsibleBannerEnabled get() = remoteConfig.getBoolean("collapsible_banner_enabled")
    override val isOtherCollapsibleBannersEnabled get() = remoteConfig.getBoolean("other_collapsible_banners_enabled")
    override fun isInternalMoreApps() = remoteConfig.getBoolean("internal_more_apps")
    override fun moreAppsLink() = remoteConfig.getString("more_apps_link")
    override fun isUnlimited() = remoteConfig.getBoolean("is_unlimited")
}
