/** Stand-in for a remote config's cache of fetched values (renamed). */
package configcache

import com.google.android.gms.tasks.Task
import org.json.JSONArray

class ConfigContainer(@JvmField val experiments: JSONArray)

class ConfigCache {
    @JvmField var cachedTask: Task<*>? = null
    @JvmField val storage = HashMap<String, ConfigContainer>()
}
