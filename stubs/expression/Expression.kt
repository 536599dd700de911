/** Stand-in for a layout library's expression values and their resolver: a value evaluates to itself. */
package expression

class ExpressionResolver

class Expression<T>(private val value: T) {
    fun evaluate(resolver: ExpressionResolver): T = value
}
