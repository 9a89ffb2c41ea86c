/*
 * Bundles the context, session manager and backup scheduler, which the actions in migrations read
 * back through their owner reference.
 */
package app.backup2

import android.content.Context
import app.backup3.BackupScheduler
import app.prefs.KhataSessionManager

class ActionsHolder(
    val context: Context,
    val sessionManager: KhataSessionManager,
    val notificationHelper: BackupScheduler
) {
    val latestVersion = 2

    val migrations = mapOf(
        EmptyAction to NoOpAction,
        ScheduleReminderAction(this) to EnqueueBackupAction(this)
    )
}
