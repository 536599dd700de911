/** Stand-in for the Kotlin stdlib's collection builders (buildList / buildSet): sealed read-only once built. */
package builders

class ListBuilder<E>(initial: List<E>?) {
    val backing = ArrayList<E>(initial ?: emptyList())
    var isReadOnly = false
    val length get() = backing.size

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    companion object {
        val Empty = ListBuilder<Nothing>(null).also { it.isReadOnly = true }
    }
}

class MapBuilder<K, V> {
    val map = LinkedHashMap<K, V>()
    var isReadOnly = false
    val size get() = map.size

    fun build(): Map<K, V> {
        if (isReadOnly) throw UnsupportedOperationException()
        isReadOnly = true
        // Hands back the LinkedHashMap itself, which stays writable, whereas the stdlib builder
        // returns itself as a read-only map.
        return map
    }
}

class SetBuilder<E>(val backing: MapBuilder<E, *>) {
    companion object {
        val Empty = SetBuilder(MapBuilder<Nothing, Nothing>().also { it.build() })
    }
}
