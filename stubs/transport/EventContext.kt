/** Stand-in for a transport library's event context (renamed): the backend an event goes to. */
package transport

data class EventContext(val backendName: String)
