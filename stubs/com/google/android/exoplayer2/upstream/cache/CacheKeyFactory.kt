/** Stand-in for ExoPlayer's cache keys (the copy inside an ad SDK): a data spec's key, else its address. */
package com.google.android.exoplayer2.upstream.cache

import com.google.android.exoplayer2.upstream.DataSpec

interface CacheKeyFactory {
    fun buildCacheKey(dataSpec: DataSpec): String
}

object a_2 {
    @JvmStatic fun a(dataSpec: DataSpec) = dataSpec.key ?: dataSpec.uri.toString()
}
