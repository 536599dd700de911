/** Stand-in for the media3 copy inside BidMachine, cache writer progress listener. */
package io.bidmachine.media3.datasource.cache

class CacheWriter {
    interface ProgressListener {
        fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long)
    }
}
