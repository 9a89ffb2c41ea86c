/*
 * Schedules a BatchSendTask for the given batch and attempt on the shared executor, and swallows
 * any exception thrown while scheduling.
 */
package batch

import executors.ExecutorProvider

internal class BatchSendLambda(private val batch: List<Map<String, Any>>): Function2<String, Int, Unit> {
    override fun invoke(eventName: String, attempt: Int) {
        try {
            ExecutorProvider.executor().execute(BatchSendTask(0, attempt, batch))
        } catch (e: Exception) {
            // Scheduling failures are ignored
        }
    }
}
