/** Stand-in for a runtime's shared empty list. */
package collections

object EmptyValues {
    @JvmField val EMPTY: List<Any?> = emptyList()
}
