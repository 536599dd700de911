/** Stand-ins for Okio's internal JVM helpers that io.SocketAsyncTimeout uses. */
package io

import java.util.logging.Logger

val logger: Logger = Logger.getLogger("okio.Okio")

/** True for the AssertionError that Android throws when getsockname fails on a socket being closed. */
fun isAndroidGetsocknameError(e: AssertionError): Boolean = e.message?.contains("getsockname failed") == true
