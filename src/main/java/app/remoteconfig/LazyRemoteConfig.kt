/*
 * Delegates every RemoteConfig call to a CachedRemoteConfig created on the first call, so
 * constructing this wrapper does not touch the underlying manager.
 */
package app.remoteconfig

class LazyRemoteConfig : RemoteConfig {

  private val lazyConfig: Lazy<CachedRemoteConfig> = lazy { CachedRemoteConfig() }

  override fun getBoolean(key: String?) = lazyConfig.value.getBoolean(key)
  override fun getLong(config: String): Long = lazyConfig.value.getLong(config)
  override fun getString(config: String): String = lazyConfig.value.getString(config)
  override fun getBasicAccountLimitSize(): Double = lazyConfig.value.getBasicAccountLimitSize()
}
