package ads.config

import org.json.JSONException
import org.json.JSONObject

class AdManagerConfig {

    var configs: AdConfig? = null
    var units: Map<String, List<AdUnitItem>>? = null
    var fallbackEnabled = false
    /**
     * Requires enable to be true; when fallbackEnabled is set, enableInTestLab must also be true.
     * Null configs means disabled.
     */
    val isEnabled: Boolean get() = (configs?.enableInTestLab == true || !fallbackEnabled) && configs?.enable == true

    object Parser {
        /**
         * Parse JSON string into AdManagerConfig object
         * @param json JSON string to parse
         * @return AdManagerConfig object or null if the string is blank or parsing fails
         */
        fun parse(json: String?): AdManagerConfig? {
            // Null, blank and malformed JSON all return null, kept apart from a valid config with
            // missing sections.
            json ?: return null

            val config: JSONObject?
            try {
                if (json.isBlank()) return null
                config = JSONObject(json)
            } catch (e: JSONException) {
                e.printStackTrace();return null
            }

            return try {
                AdManagerConfig().apply {
                    // An absent configs object still produces defaults, whereas an absent units
                    // object leaves units null.
                    configs = AdConfig.Converter.parse(config.optJSONObject("configs"))
                    units = AdUnitsJson.parseUnits(config.optJSONObject("units"))
                }
            } catch (e: Exception) { // Catch any unexpected exceptions
                e.printStackTrace();null
            }
        }
    }

}
