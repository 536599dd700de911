package app.remoteconfig

/**
 * Typed reads of configuration values by key.
 */
interface RemoteConfig {

  fun getBoolean(key: String?): Boolean
  fun getLong(config: String): Long
  fun getString(config: String): String

  fun getBasicAccountLimitSize(): Double
}
