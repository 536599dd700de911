package app.remoteconfig

/**
 * Typed reads of configuration values by key.
 */
interface RemoteConfig {

  fun getBoolean(key: String?): Boolean
  fun getLong(config: String): Long
  fun getString(config: String): String

  fun getBasicAccountLimitSize(): Double

  companion object {
    /** The app's remote config, as Koin gives it. */
    fun getInstance(): RemoteConfig = org.koin.core.context.GlobalContext.get().get()
  }
}
