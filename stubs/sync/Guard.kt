/** Stand-in for a transport library's synchronization guard (renamed): a section run under its lock. */
package sync

class Guard {
    fun interface CriticalSection {
        fun execute(): Any?
    }
}
