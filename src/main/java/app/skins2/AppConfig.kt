package app.skins2

import app.model.HomeMenuItem
import app.model.RestrictedContent
import app.model.SkinEntity

/** The app's remote settings: the skins server token, ad positions, banners, premium skins and the home menu. */
interface AppConfig {
    fun getSkinToken(): String
    val premiumSkins: List<SkinEntity>
    val restrictedContent: RestrictedContent
    val homeMenuItems: List<HomeMenuItem>
    val startAdPosition: Int
    val adItemInterval: Int
    val requiredNativeAdItemCount: Int
    val nativeAdStartPosition: Int
    val nativeAdInterval: Int
    val isCollapsibleBannerEnabled: Boolean
    val isOtherCollapsibleBannersEnabled: Boolean
    fun isInternalMoreApps(): Boolean
    fun moreAppsLink(): String
    /** Whether the downloads are free of the quota and the purchase gate. */
    fun isUnlimited(): Boolean

    companion object {
        /** The app's settings, once Koin has started. */
        val instance: AppConfig? get() = org.koin.core.context.GlobalContext.getOrNull()?.getOrNull()
    }
}
