/** Stand-in for a transport library's SQLite event store: it counts dropped events by reason and source. */
package persistence

import codec.Encoding
import metrics.DroppedEvent

class SQLiteEventStore {
    val dropped = HashMap<Pair<String, DroppedEvent.Reason>, Long>()

    fun recordDropped(id: Int, reason: DroppedEvent.Reason, source: String) {
        dropped.merge(source to reason, 1L, Long::plus)
    }

    interface Operation

    companion object {
        @JvmField val ENCODING = Encoding("proto")
    }
}
