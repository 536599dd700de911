/** Glide's disk cache writer under the name the code uses. */
package cachewriter

typealias CacheWriter = com.bumptech.glide.load.engine.cache.DiskCache.Writer
