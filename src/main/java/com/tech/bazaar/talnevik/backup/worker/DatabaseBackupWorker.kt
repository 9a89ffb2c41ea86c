/*
 * Runs as a WorkManager coroutine job: it logs a start event, runs a sync, then creates a backup
 * file, and maps the outcome onto a WorkManager Result.
 */
package com.tech.bazaar.talnevik.backup.worker

import app.analytics.EventLogger
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import backup.CreateBackupFileUseCase
import app.sync.usecase.SyncUseCase
import java.io.IOException

class DatabaseBackupWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val appEvents: EventLogger,
    private val syncUseCase: SyncUseCase,
    private val createBackupFileUseCase: CreateBackupFileUseCase
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            appEvents.trackEvent("database_backup_worker_start")
            syncUseCase.startSync()
            val backupFile = createBackupFileUseCase.createBackupFile()
            // No backup file yet: let WorkManager try again later
            if (backupFile != null) Result.success() else Result.retry()
        } catch (throwable: IOException) {
            // Only IOException is caught here, and it ends the work as failed with no retry; other
            // exceptions propagate out of doWork.
            Result.failure()
        }
    }
}
