/** Stand-in for a transport library's dropped-event metric (renamed): the reasons an event is dropped. */
package metrics

class DroppedEvent {
    enum class Reason { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }
}
