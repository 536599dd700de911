/** Stand-in for a transport library's event store (renamed): it counts dropped events by reason and source. */
package persistence

import codec.Encoding
import metrics.DroppedEvent

class ActivityRefCallback {
    val dropped = HashMap<Pair<String, DroppedEvent.Reason>, Long>()

    fun recordDropped(id: Int, reason: DroppedEvent.Reason, source: String) {
        dropped.merge(source to reason, 1L, Long::plus)
    }

    interface Operation

    companion object {
        @JvmField val ENCODING = Encoding("proto")
    }
}
