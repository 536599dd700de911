/*
 * Implements RemoteConfig on top of a manager that is created on first use. Each getter checks two
 * sources in turn and returns the first usable value. A hit in the first source also calls
 * handler.b with the key before returning; a hit in the second returns directly. When neither
 * source has a usable value, the getters return false, 0, an empty string or 0.0.
 */
package app.remoteconfig

import org.json.JSONException

/**
 * Use [LazyRemoteConfig] to initialize this class lazily
 */
class CachedRemoteConfig : RemoteConfig {

  /**
   * Run once and cleared by [ClearCallbackAction].
   */
  var pendingCallback: Runnable? = null

  /**
   * Evaluated once, on the first getter call, and reused by all later calls.
   */
  private val lazyManager: Lazy<q8.a_2> = lazy {
    val app = e7.d_2.b()
    app.a()
    app.d.e(q8.j_2::class.java).c()
  }

  companion object {
    private const val KEY_BASIC_ACCOUNT_LIMIT_SIZE = "basic_account_limit_size"
  }

  /**
   * A value that matches the first pattern gives true and one that matches the second gives false.
   * Any other value is skipped, so an unparsable value in the first source falls through to the
   * second.
   */
  override fun getBoolean(key: String?): Boolean {
    val handler = lazyManager.value.g
    val storageCache = handler.c
    r8.c_2.d(storageCache, key)?.let { value ->
      if (r8.c_2.e.matcher(value).matches()) {
        handler.b(r8.c_2.c(storageCache), key)
        return true
      } else if (r8.c_2.f.matcher(value).matches()) {
        handler.b(r8.c_2.c(storageCache), key)
        return false
      }
    }
    r8.c_2.d(handler.d, key)?.let { value ->
      if (r8.c_2.e.matcher(value).matches()) return true
      if (r8.c_2.f.matcher(value).matches()) return false
    }
    return false
  }

  /**
   * A JSONException from either lookup becomes null, so the next source is tried instead of the
   * call failing.
   */
  override fun getLong(config: String): Long {
    val handler = lazyManager.value.g
    val storageCache = handler.c
    r8.c_2.c(storageCache)?.let { container ->
      try {
        container.b.getLong(config)
      } catch (e: JSONException) {
        null
      }
    }?.let { value ->
      handler.b(r8.c_2.c(storageCache), config)
      return value
    }
    r8.c_2.c(handler.d)?.let { container ->
      try {
        container.b.getLong(config)
      } catch (e: JSONException) {
        null
      }
    }?.let { value -> return value }
    return 0
  }

  /**
   * A present value is returned as is, even when empty.
   */
  override fun getString(config: String): String {
    val handler = lazyManager.value.g
    val storageCache = handler.c
    r8.c_2.d(storageCache, config)?.let { value ->
      handler.b(r8.c_2.c(storageCache), config)
      return value
    }
    r8.c_2.d(handler.d, config)?.let { value -> return value }
    return ""
  }

  /**
   * The same two-step lookup as getLong, but for a fixed key and read as a double.
   */
  override fun getBasicAccountLimitSize(): Double {
    val handler = lazyManager.value.g
    val storageCache = handler.c
    r8.c_2.c(storageCache)?.let { container ->
      try {
        container.b.getDouble(KEY_BASIC_ACCOUNT_LIMIT_SIZE)
      } catch (e: JSONException) {
        null
      }
    }?.let { value ->
      handler.b(r8.c_2.c(storageCache), KEY_BASIC_ACCOUNT_LIMIT_SIZE)
      return value
    }
    r8.c_2.c(handler.d)?.let { container ->
      try {
        container.b.getDouble(KEY_BASIC_ACCOUNT_LIMIT_SIZE)
      } catch (e: JSONException) {
        null
      }
    }?.let { value -> return value }
    return 0.0
  }
}
