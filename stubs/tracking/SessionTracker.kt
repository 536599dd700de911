/** Stand-in for a layout library's session tracker that AdContext holds: one shared default, no members are called. */
package tracking

class SessionTracker {
    companion object {
        @JvmField
        val DEFAULT = SessionTracker()
    }
}
