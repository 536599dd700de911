package im

import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

class b_2 : HttpLoggingInterceptor.Logger {

  /**
   * Forwards the message to the platform log at its default level.
   */
  override fun log(message: String) {
    Platform.get().log(message)
  }
}
