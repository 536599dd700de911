/** Stand-in for a transport library's start-up rescheduler (renamed): the stored events and the scheduler they go back to. */
package scheduling

import transport.EventContext

class EventRescheduler(@JvmField val store: Store, @JvmField val scheduler: Scheduler) {
    fun interface Store {
        fun loadContexts(): Iterable<EventContext>
    }

    fun interface Scheduler {
        fun schedule(context: EventContext, attempt: Int)
    }
}
