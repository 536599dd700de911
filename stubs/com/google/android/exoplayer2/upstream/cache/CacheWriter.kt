/** Stand-in for ExoPlayer's cache writer progress listener. */
package com.google.android.exoplayer2.upstream.cache

class CacheWriter {
    interface ProgressListener {
        fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long)
    }
}
