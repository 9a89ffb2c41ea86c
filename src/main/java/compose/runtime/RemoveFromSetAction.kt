/*
 * Ignoring the cause, removes its stored continuation from the recomposer's continuations.
 */
package compose.runtime

import kotlinx.coroutines.CancellableContinuation

internal class RemoveFromSetAction(
    private val recomposer: RecomposerContinuations,
    private val continuation: CancellableContinuation<Unit>
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        // The shared lock serializes this removal with other guarded access.
        synchronized(recomposer.lock) {
            recomposer.continuations.remove(continuation)
        }
    }
}
