/*
 * Keeps one AdManagerConfig in memory, loaded lazily from SharedPreferences or, when nothing is
 * stored, from a bundled JSON asset, and saves any non-null config it is given. isEnabled,
 * isUnitEnabled and setNeedShowAds all go through getConfig, so whichever runs first triggers the
 * load. A shared instance lives in the companion object, built on the application context.
 */
package ads.config

import android.annotation.SuppressLint
import android.content.Context
import mini.moon.ads.AdsHolder
import org.json.JSONObject
import utils.readJsonFile

class AdManager(private val context: Context) {

    private var config: AdManagerConfig? = null
    private val preferences = lazy { context.getSharedPreferences("AppAdsConfig", Context.MODE_PRIVATE) }
    var timestamp: Long = 0
    var counter = 0

    fun getConfig(): AdManagerConfig? {
        if (config == null) {
            // The stored value is the full config JSON.
            var json = preferences.value.getString("ad_manager", "")
            // With nothing stored, the bundled default asset is read; this requires
            // AdsHolder.adConfig to be set first.
            if (json.isNullOrEmpty()) json = AdsHolder.adConfig!!.defaultAds.let {
                context.readJsonFile(it)
            }
            // An empty asset or a failed parse leaves config null and stores nothing, so the next
            // call tries the load again.
            saveConfig(if (json.isEmpty()) null else AdManagerConfig.Parser.parse(json))
        }
        return config
    }

    fun isEnabled(): Boolean {
        return getConfig()?.isEnabled ?: false
    }

    fun isUnitEnabled(key: String): Boolean {
        val config = getConfig()
        // True only when the config is enabled and at least one entry under key is enabled; a
        // missing key or an empty list gives false.
        return config != null && config.isEnabled && config.units?.get(key)?.any { it.enabled } ?: false
    }

    @SuppressLint("StaticFieldLeak")
    companion object {

        var instance: AdManager? = null

        fun getInstance(context: Context): AdManager = instance ?: AdManager(context.applicationContext).also { instance = it }

    }

    fun increment() {
        counter++
    }

    /** Premium users get no ads: switches the loaded config's enable flag. */
    fun setNeedShowAds(needShowAds: Boolean) {
        // Only the in-memory config changes; nothing is saved, so a new AdManager reloads the
        // stored flag.
        getConfig()?.configs?.enable = needShowAds
    }

    fun saveConfig(cfg: AdManagerConfig?) {
        config = cfg
        if (cfg != null) {
            preferences.value.edit().also {
                // Written in the same "configs"/"units" layout that AdManagerConfig.Parser reads
                // back.
                it.putString("ad_manager", try {
                    JSONObject().apply {
                        cfg.configs?.also { put("configs", AdConfig.Converter.toJson(it)) }
                        cfg.units?.also { put("units", AdUnitsJson.toJson(it)) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace();null
                }.toString())
            }.apply()
        }
    }

}
