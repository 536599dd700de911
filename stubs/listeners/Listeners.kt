/** Stand-in for an SDK's event and state listener types (renamed): nothing calls through them. */
package listeners

class EventSource {
    interface Listener
}

class StateSource {
    interface Listener
}
