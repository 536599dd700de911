/*
 * Immutable bundle of ad setup values: network app IDs, the default config asset file name, and
 * debug, test-device and GDPR flags.
 */
package ads.config

data class AdConfiguration(
    val appodealAppId: String = "",
    val pagAppId: String = "",
    val startAppId: String = "YOUR_STARTAPP_APP_ID",
    val defaultAds: String = "ads_config.json",
    val isDebug: Boolean = false,
    val testDeviceIds: List<String> = emptyList(),
    val isEnabledGDPR: Boolean = true,
    val defaultGetCoinsConfig: String? = null
) {

    val enableKey = "enable"
}
