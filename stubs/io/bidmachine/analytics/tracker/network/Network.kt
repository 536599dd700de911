/** Stand-in for BidMachine's shrunk analytics requests: there is no analytics server here, so each send fails at once. */
package io.bidmachine.analytics.tracker.network

import io.bidmachine.analytics.entity.a_2 as StoredEvent

open class a_2

/** Told when a request was sent. */
interface c_2 {
    fun a(adRequest: a_2)
}

/** Told when a request failed. */
interface b_2 {
    fun b(adRequest: a_2)
}

class e_2(val url: String, private val events: List<StoredEvent>) : a_2() {
    private var onSuccess: c_2? = null
    private var onFailure: b_2? = null

    fun a(listener: c_2) = apply { onSuccess = listener }

    fun a(listener: b_2) = apply { onFailure = listener }

    fun f() {
        onFailure?.b(this)
    }

    fun h() = events
}
