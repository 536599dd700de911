/** Stand-in for an SDK's internal job runner types (renamed). */
package jobs

class JobRunner {
    fun interface Job {
        fun execute(): Any?
    }
}

fun interface PendingJob {
    fun perform(): Any?
}
