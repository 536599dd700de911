/*
 * Holds ad display settings and converts them to and from a JSONObject with snake_case keys.
 * Converter.parse reads each key with a fallback default, and toJson writes null numeric fields
 * back using those same defaults, so a parse then serialize round trip keeps values stable.
 * Neither direction throws: a failed parse gives a fresh AdConfig and a failed toJson gives null.
 */
package ads.config

import mini.moon.ads.AdNetwork
import org.json.JSONArray
import org.json.JSONObject

class AdConfig {

    var enable: Boolean = true
    /**
     * Null only on an AdConfig built directly; parse always fills it, with 30 when the key is
     * absent or not a number.
     */
    var interval: Int? = null
    var enableFullExit: Boolean = true
    var timeout: Int? = null
    /**
     * Null when "disabled_networks" is absent; an empty array parses to an empty set, which toJson
     * leaves out, so it reads back as null.
     */
    var disabledNetworks: Set<AdNetwork>? = null
    var screenInterval: Int? = null
    var splashBannerDuration: Int? = null
    var limitOpenApp: Boolean = false


    var enableInTestLab: Boolean = false
    var testLabName: String? = null

    var enableLoadingScreen: Boolean = false
    var loadingScreenDuration: Int? = null
    var fullScreenNativeDuration: Int? = null
    var fullScreenNativeCancelable: Boolean = true

    object Converter {

        fun parse(json: JSONObject?): AdConfig {
            // A null object keeps the field defaults, so the numeric fields stay null rather than
            // taking the parse defaults below.
            json ?: return AdConfig()
            return try {
                AdConfig().apply {
                    enable = json.optBoolean("enable", true)
                    interval = json.optInt("interval", 30)
                    enableFullExit = json.optBoolean("enable_full_exit", true)
                    timeout = json.optInt("timeout", 30)
                    disabledNetworks = json.optJSONArray("disabled_networks")?.let { array ->
                        val networks = LinkedHashSet<AdNetwork>()
                        for (i in 0 until array.length()) {
                            array.optString(i)
                                ?.takeIf { !it.isBlank() }
                                ?.let { AdNetwork.fromName(it) }
                                ?.let { networks.add(it) }
                        }
                        networks
                    }
                    screenInterval = json.optInt("screen_interval", 3)
                    splashBannerDuration = json.optInt("splash_banner_duration", 4)
                    limitOpenApp = json.optBoolean("limit_open_app", false)

                    enableInTestLab = json.optBoolean("enable_in_test_lab", false)
                    // An empty stored string is kept as is here, because the fallback applies only
                    // to a missing key, while toJson turns a blank name into the default.
                    testLabName = json.optString("test_lab_name", "firebase.test.lab")

                    enableLoadingScreen = json.optBoolean("enable_loading_screen", false)
                    loadingScreenDuration = json.optInt("loading_screen_duration", 1)
                    fullScreenNativeDuration = json.optInt("full_screen_native_duration", 3)
                    fullScreenNativeCancelable = json.optBoolean("full_screen_native_cancelable", true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AdConfig()
            }
        }

        fun toJson(config: AdConfig?): JSONObject? {
            config ?: return null
            return try {
                JSONObject().apply {
                    put("enable", config.enable)
                    put("interval", config.interval ?: 30)
                    put("enable_full_exit", config.enableFullExit)
                    put("timeout", config.timeout ?: 30)
                    // The key is written only for a non-empty set; each network goes out as its
                    // value, which parse reads back through AdNetwork.fromName.
                    config.disabledNetworks?.takeIf { it.isNotEmpty() }?.let { networks ->
                        put("disabled_networks", JSONArray().apply {
                            networks.forEach { put(it.value) }
                        })
                    }
                    put("screen_interval", config.screenInterval ?: 3)
                    put("splash_banner_duration", config.splashBannerDuration ?: 4)
                    put("limit_open_app", config.limitOpenApp)

                    put("enable_in_test_lab", config.enableInTestLab)
                    put("test_lab_name", config.testLabName?.takeIf { !it.isBlank() } ?: "firebase.test.lab")

                    put("enable_loading_screen", config.enableLoadingScreen)
                    put("loading_screen_duration", config.loadingScreenDuration ?: 1)
                    put("full_screen_native_duration", config.fullScreenNativeDuration ?: 3)
                    put("full_screen_native_cancelable", config.fullScreenNativeCancelable)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

}
