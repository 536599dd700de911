/** Stand-in for the media3 copy inside BidMachine, its Consumer interface. */
package io.bidmachine.media3.common.util

fun interface Consumer<T> {
    fun accept(value: T)
}
