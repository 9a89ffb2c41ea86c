/*
 * Rethrows an exception only after a real suspension, so it reaches the caller through a
 * dispatched resume rather than synchronously.
 */
package network.callback

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * Suspends, then resumes the caller with [exception] through a dispatch on [Dispatchers.Default].
 */
internal suspend fun suspendAndThrow(exception: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(exception)
        })
        // Returning this marker makes the caller suspend; the dispatched runnable resumes it
        // later.
        COROUTINE_SUSPENDED
    }
}
