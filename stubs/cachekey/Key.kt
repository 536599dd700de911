/** Glide's cache key under the name the code uses. */
package cachekey

typealias Key = com.bumptech.glide.load.Key
