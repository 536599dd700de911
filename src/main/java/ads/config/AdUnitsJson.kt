/*
 * Converts the "units" section between a JSONObject of arrays and a map from key to a list of
 * AdUnitItem, for AdManagerConfig.Parser and AdManager.saveConfig.
 */
package ads.config

import org.json.JSONObject

object AdUnitsJson {

    /**
     * Parse JSON into Map<String, List<AdUnitItem>>
     * @param json JSON object containing unit configurations
     * @return Parsed unit configurations map
     */
    fun parseUnits(json: JSONObject?): HashMap<String, List<AdUnitItem>>? {
        json ?: return null
        val map = HashMap<String, List<AdUnitItem>>()
        // Every key gets an entry; a value that is not an array, or that holds no objects, maps to
        // an empty list.
        for (key in json.keys()) {
            val array = json.optJSONArray(key)
            val list = ArrayList<AdUnitItem>()
            if (array != null) {
                for (i in 0 until array.length()) {
                    val item = array.optJSONObject(i) ?: continue
                    val unit = try {
                        // A missing "enable" counts as enabled, and missing strings become empty.
                        AdUnitItem(
                            network = item.optString("network"),
                            unitId = item.optString("unit_id"),
                            enabled = item.optBoolean("enable", true)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (unit != null) list.add(unit)
                }
            }
            map[key] = list
        }
        return map
    }

    fun toJson(map: Map<String, List<AdUnitItem>?>?): JSONObject? {
        return map?.let {
            try {
                JSONObject().apply {
                    for ((key, list) in map) {
                        if (list != null) {
                            val jsonArray = AdUnitItem.JsonSerializer.toJsonArray(list)
                            // Empty lists are dropped, so a key that parsed to an empty list is
                            // gone after a save and reload; isUnitEnabled gives false either way.
                            if (jsonArray != null) put(key, jsonArray)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace(); null
            }
        }
    }

}
