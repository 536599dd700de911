/** Stand-in for kotlin-reflect's annotations of a declaration or type. */
package annotated

interface Annotations : Iterable<Any> {
    fun isEmpty(): Boolean
}
