/*
 * Declares the steps a codec performs for one HTTP exchange: writing request headers and body,
 * finishing or flushing the request, reading response headers, length and body, and cancelling,
 * using OkHttp requests and Okio streams.
 */
package net.solsalio

import java.io.IOException
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealConnection
import okio.Sink
import okio.Source

interface ExchangeCodec {
    /**
     * The result may be null, so callers need a path without a connection.
     */
    fun getConnection(): RealConnection?

    @Throws(IOException::class)
    fun writeRequestHeaders(request: Request)

    @Throws(IOException::class)
    fun createRequestBody(request: Request, contentLength: Long): Sink

    @Throws(IOException::class)
    fun finishRequest()

    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): Response.Builder?

    @Throws(IOException::class)
    fun reportedContentLength(response: Response): Long

    @Throws(IOException::class)
    fun openResponseBody(response: Response): Source

    fun cancel()

    @Throws(IOException::class)
    fun flushRequest()
}
