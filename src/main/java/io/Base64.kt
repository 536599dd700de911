/*
 * Exposes the standard Base64 alphabet, letters, digits, plus and slash, as UTF-8 bytes.
 */
package io

import okio.ByteString.Companion.encodeUtf8

object Base64 {
   @JvmField
   val STANDARD_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeUtf8().toByteArray()

   init {
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeUtf8()
   }
}
