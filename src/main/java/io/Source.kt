package io

import okio.Buffer
import okio.Timeout
import java.io.Closeable
import java.io.IOException

/**
 * A readable stream of bytes.
 */
interface Source : Closeable {
   @Throws(IOException::class)
   fun read(sink: Buffer, byteCount: Long): Long

   /** Returns the timeout for this source.  */
   fun timeout(): Timeout
}
