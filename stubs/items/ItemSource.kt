/** Stand-in for an SDK's internal list source (renamed). */
package items

class ItemSource {
    fun interface Provider {
        fun provide(): List<*>
    }
}
