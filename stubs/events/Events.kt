/** Stand-in for a layout library's event sink that AdContext holds: no members are called. */
package events

interface EventSink

class EventSinkImpl : EventSink
