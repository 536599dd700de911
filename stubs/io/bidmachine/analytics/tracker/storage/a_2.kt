/** Stand-in for BidMachine's shrunk analytics event storage: events kept in memory until sent. */
package io.bidmachine.analytics.tracker.storage

import io.bidmachine.analytics.entity.a_2 as StoredEvent

class a_2 {
    private val events = ArrayList<StoredEvent>()

    @Synchronized fun a(event: StoredEvent) = events.add(event)

    @Synchronized fun a(): List<StoredEvent> = ArrayList(events)

    @Synchronized fun a(count: Int): List<StoredEvent> = events.take(count)

    /** Keeps events again after a failed send. */
    @Synchronized fun a(list: List<StoredEvent>) {
        events.addAll(list)
    }

    /** Forgets events that were sent. */
    @Synchronized fun b(list: List<StoredEvent>) {
        events.removeAll(list.toSet())
    }

    /** Takes events out while they are being sent. */
    @Synchronized fun c(list: List<StoredEvent>) {
        events.removeAll(list.toSet())
    }
}
