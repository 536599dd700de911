/** Stand-in for Crashlytics' stream helpers: read a stream as UTF-8 text, close without throwing. */
package util

import java.io.Closeable
import java.io.InputStream

object StreamUtils {
    @JvmStatic fun streamToString(stream: InputStream) = stream.bufferedReader().readText()

    @JvmStatic fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }
}
