/** Stand-in for an ad SDK's internal mapping function type (renamed). */
package functions

fun interface Mapper {
    fun map(input: Any?): Any?
}
