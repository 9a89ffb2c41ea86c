package app.backup2

/**
 * Schedules the periodic database backup through the holder's scheduler using the holder's
 * context (EnqueueBackupAction, its value in the migrations, cancels that work).
 */
class ScheduleReminderAction(val owner: ActionsHolder) : () -> Unit {
    override fun invoke() {
        with(owner) {
            notificationHelper.scheduleDatabaseBackup(context)
        }
    }
}
