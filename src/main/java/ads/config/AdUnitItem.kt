/*
 * Describes one ad unit (network, unit ID and enabled flag) and turns a list of them into a
 * JSONArray using the keys that AdUnitsJson.parseUnits reads.
 */
package ads.config

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class AdUnitItem(val network: String, val unitId: String, val enabled: Boolean) {

    object JsonSerializer {
        fun toJsonArray(list: List<AdUnitItem?>): JSONArray? {
            // An empty list gives null, which AdUnitsJson.toJson uses to leave the key out; null
            // items are skipped.
            if (list.isEmpty()) return null
            return JSONArray().apply {
                for (item in list) {
                    val json = item?.let {
                        try {
                            JSONObject().apply {
                                put("unit_id", it.unitId)
                                put("network", it.network)
                                put("enable", it.enabled)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace();null
                        }
                    }
                    if (json != null) put(json)
                }
            }
        }
    }
}
