package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Fold step over the elements of an emission context: counts the elements that match
 * the collector's context, returns [Int.MIN_VALUE] on a mismatch and throws when the
 * emission comes from another coroutine.
 */
class FlowContextChecker(val collector: SafeCollector<*>) :
    Function2<Int, CoroutineContext.Element, Int> {
    /**
     * Adds one for each element identical to the one under the same key in the collector context.
     * A non-Job mismatch returns Int.MIN_VALUE, so later increments cannot bring the total back to
     * a valid count.
     */
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectorJob = collector.collectContext[key]
        if (key === Job) {
            // Check that invariant "context.job === collectContext.job" holds
            collectorJob as Job? // could be null if collector was invoked without job in the context
            // Walk up through scope coroutines until the collector's job is reached
            var emissionParentJob: Job? = element as Job
            // Climbs only through fh.w_2 jobs, stopping at the collector's job, at any other job
            // type, or at the root.
            while (emissionParentJob != null) {
                if (emissionParentJob === collectorJob || emissionParentJob !is fh.w_2<*>) {
                    break
                }
                emissionParentJob = emissionParentJob.parent
            }
            // Null matches only when the collector context has no Job either.
            if (emissionParentJob !== collectorJob) {
                error(
                    "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $emissionParentJob, expected child of $collectorJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            // Not counted when the collector context has no Job to match.
            return if (collectorJob == null) count else count + 1
        }
        // Identity comparison: an equal but distinct element counts as a mismatch.
        return if (element !== collectorJob) Int.MIN_VALUE else count + 1
    }
}
