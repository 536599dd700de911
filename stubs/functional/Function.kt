/** Stand-in for an SDK's one-argument function type (renamed). */
package functional

fun interface Function {
    fun apply(input: Any?): Any?
}
