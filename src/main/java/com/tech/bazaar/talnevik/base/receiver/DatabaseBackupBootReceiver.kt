/*
 * Reschedules database backup and onboarding notification work in response to system broadcasts.
 * After boot it schedules both. After a time change, a timezone change or an update of this app's
 * package, it first cancels work tagged for each worker and then schedules it again.
 */
package com.tech.bazaar.talnevik.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import app.backup3.BackupScheduler

class DatabaseBackupBootReceiver : BroadcastReceiver() {
    private val scheduler = BackupScheduler

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        when {
            // With ignoreCase false these are exact matches, and a null action matches no branch,
            // so nothing happens.
            action.equals(Intent.ACTION_BOOT_COMPLETED, false) -> {
                scheduler.scheduleDatabaseBackup(context)
                scheduler.scheduleOnboardingNotification(context)
            }
            action.equals(Intent.ACTION_TIMEZONE_CHANGED, false)
                    || action.equals(Intent.ACTION_TIME_CHANGED, false)
                    || action.equals(Intent.ACTION_MY_PACKAGE_REPLACED, false) -> {
                // Existing work under this tag is cancelled before scheduling again, because the
                // clock or the installed package has changed since it was queued.
                WorkManager.getInstance(context).cancelAllWorkByTag("DatabaseBackupWorker")
                scheduler.scheduleDatabaseBackup(context)
                WorkManager.getInstance(context).cancelAllWorkByTag("OnBoardingNotificationWorker")
                scheduler.scheduleOnboardingNotification(context)
            }
        }
    }
}
