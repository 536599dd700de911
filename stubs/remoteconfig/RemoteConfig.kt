/** Stand-in for a remote config's activation side (renamed): the cache and the experiment reporter. */
package remoteconfig

import configcache.ConfigCache
import experiments.ExperimentReporter
import org.json.JSONArray
import org.json.JSONException

class RemoteConfig(@JvmField val cache: ConfigCache, @JvmField val experimentReporter: ExperimentReporter?) {
    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun parseExperiments(json: JSONArray): List<Map<String, String>> = (0 until json.length()).map { i ->
            val item = json.getJSONObject(i)
            item.keys().asSequence().associateWith { item.getString(it) }
        }
    }
}
