/** Stand-in for Glide's disk cache interface: the two members the code implements. */
package diskcache

import cachekey.Key
import cachewriter.CacheWriter
import java.io.File

interface DiskCache {
    fun get(key: Key): File?
    fun put(key: Key, writer: CacheWriter)
}
