/** Stand-in for the media3 copy inside BidMachine, utility types: called members only, no playback. */
package io.bidmachine.media3.common.util

class NetworkTypeObserver {
    interface Listener

    companion object {
        @JvmStatic fun a(observer: NetworkTypeObserver, listener: Listener) {}
    }
}

class ListenerSet {
    fun interface Event<T> {
        fun invoke(listener: T)
    }

    fun interface IterationFinishedEvent<T> {
        fun invoke(listener: T, flags: io.bidmachine.media3.common.FlagSet)
    }
}
