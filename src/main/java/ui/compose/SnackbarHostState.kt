/*
 * Shows one snackbar at a time: each showSnackbar call waits for the mutex, publishes its
 * SnackbarData through Compose state so the host recomposes, then suspends until the host calls
 * performAction or dismiss, which resume the caller with the matching SnackbarResult. Callers
 * queued on the mutex publish only after the current one finishes.
 */
package ui.compose

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SnackbarHostState {
    private val mutex = Mutex()

    internal var currentSnackbarData: androidx.compose.material.SnackbarData? by mutableStateOf(null)
        private set

    /**
     * Without an action label the snackbar defaults to Short; with one it stays Indefinite until
     * acted on or dismissed.
     */
    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        duration: SnackbarDuration = if (actionLabel == null)
            SnackbarDuration.Short
        else
            SnackbarDuration.Indefinite
    ): SnackbarResult = mutex.withLock {
        try {
            suspendCancellableCoroutine { continuation ->
                currentSnackbarData = SnackbarData(
                    message, actionLabel, duration, continuation
                )
            }
        } finally {
            // Clearing in finally also removes the snackbar when the caller is cancelled, before
            // the mutex passes to the next caller.
            currentSnackbarData = null
        }
    }

    private class SnackbarData(
        override val message: String,
        override val actionLabel: String?,
        override val duration: SnackbarDuration,
        private val continuation: CancellableContinuation<SnackbarResult>,
    ) : androidx.compose.material.SnackbarData {

        override fun performAction() {
            // The isActive check stops a second resume, such as an action after dismissal or after
            // cancellation, which the continuation would reject with an exception.
            if (continuation.isActive) {
                continuation.resume(SnackbarResult.ActionPerformed)
            }
        }

        override fun dismiss() {
            if (continuation.isActive) {
                continuation.resume(SnackbarResult.Dismissed)
            }
        }
    }
}
