/** Stand-in for BidMachine's analytics helpers: splits a list into chunks of at most a given size. */
package io.bidmachine.analytics

object Utils {
    @JvmStatic
    fun <T> split(list: List<T>, size: Int): List<List<T>> = list.chunked(maxOf(size, 1))
}
