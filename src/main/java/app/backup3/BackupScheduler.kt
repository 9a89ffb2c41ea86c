/*
 * Schedules background work through WorkManager: an hourly, network-bound database backup under a
 * unique name, and a two-step onboarding notification chain. Repeating the backup call is harmless
 * because KEEP leaves an existing schedule in place. The notification call first reads that unique
 * work's history synchronously and enqueues the chain only when the history shows nothing
 * scheduled.
 */
package app.backup3

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.tech.bazaar.talnevik.backup.worker.DatabaseBackupWorker
import com.tech.bazaar.talnevik.local.pushnotification.worker.OnBoardingNotificationWorker
import java.util.concurrent.TimeUnit

object BackupScheduler {
    fun scheduleDatabaseBackup(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED) // Only backup if internet is restored
            .build()
        // The first run waits 10 minutes, then the work repeats about once an hour, and each run
        // also waits for a connected network.
        val backupRequest =
            PeriodicWorkRequestBuilder<DatabaseBackupWorker>(1,
                TimeUnit.HOURS)
                .addTag("DatabaseBackupWorker")
                .setInitialDelay(10, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()
        // With KEEP, a later call that finds UNIQUE_BACKUP_WORKER leaves its timing as is rather
        // than restarting the 10-minute delay.
        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "UNIQUE_BACKUP_WORKER",
                    ExistingPeriodicWorkPolicy.KEEP,
                    backupRequest
                )
    }
    fun scheduleOnboardingNotification(context: Context) {
        val oneHourRequest = OneTimeWorkRequestBuilder<OnBoardingNotificationWorker>()
            .addTag("OnBoardingNotificationWorker")
            .setInitialDelay(1, TimeUnit.HOURS)
            .build()
        // This is the second link of the unique chain below, so it starts only after
        // oneHourRequest finishes.
        val oneDayRequest = OneTimeWorkRequestBuilder<OnBoardingNotificationWorker>()
            .addTag("OnBoardingNotificationWorker")
            .setInitialDelay(24, TimeUnit.HOURS)
            .build()

        try {
            // get() blocks the calling thread until WorkManager answers, which is why
            // InterruptedException is caught.
            val workInfos = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork("OnBoardingNotificationWorker")
                .get()
            // The state of the last work info decides whether the work counts as scheduled
            var isWorkScheduled = false
            if (workInfos != null) {
                for (workInfo in workInfos) {
                    val state = workInfo.state
                    // isFinished covers succeeded, failed and cancelled, so any entry sets the
                    // flag, and the chain is enqueued only when the name has no work infos.
                    isWorkScheduled = state == WorkInfo.State.ENQUEUED ||
                            state == WorkInfo.State.RUNNING ||
                            state == WorkInfo.State.BLOCKED ||
                            state.isFinished
                }
            }

            if (!isWorkScheduled) {
                WorkManager.getInstance(context)
                    .beginUniqueWork(
                        "OnBoardingNotificationWorker", ExistingWorkPolicy.KEEP, oneHourRequest)
                    .then(oneDayRequest)
                    .enqueue()
            }
        } catch (ex: InterruptedException){
            ex.message
        }
    }
}
