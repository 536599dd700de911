/*
 * Ties an okio AsyncTimeout to one socket, so a blocked read or write is freed by closing it.
 */
package io

import okio.AsyncTimeout
import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

/**
 * Reports timeouts as [SocketTimeoutException] and closes the socket once a timeout elapses.
 */
class SocketAsyncTimeout(
   private val socket: Socket
) : AsyncTimeout() {

   override fun newTimeoutException(cause: IOException?): IOException {
      val ioException = SocketTimeoutException("timeout")
      // Keeps the underlying I/O failure, when there is one, as the cause.
      if (cause != null) {
         ioException.initCause(cause)
      }
      return ioException
   }

   override fun timedOut() {
      try {
         socket.close()
      } catch (e: Exception) {
         logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e)
      } catch (e: AssertionError) {
         // An AssertionError is only logged when isAndroidGetsocknameError matches it; any other
         // is rethrown.
         if (!isAndroidGetsocknameError(e)) throw e
         logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e)
      }
   }
}
