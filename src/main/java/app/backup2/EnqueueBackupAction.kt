package app.backup2

import androidx.work.WorkManager

/**
 * Reaches the context through the owning ActionsHolder.
 */
class EnqueueBackupAction(val owner: ActionsHolder) : () -> Unit {
    override fun invoke() {
        with(owner) {
            // Cancels all work tagged for the database backup worker
            WorkManager.getInstance(context).cancelAllWorkByTag("DatabaseBackupWorker")
        }
    }
}
