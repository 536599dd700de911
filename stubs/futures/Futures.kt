/** Stand-in for a futures library's pending future and async mapping function (renamed). */
package futures

interface PendingFuture

fun interface AsyncMapper {
    fun apply(input: Any?): PendingFuture
}
