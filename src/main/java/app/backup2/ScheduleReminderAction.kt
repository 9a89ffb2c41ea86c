package app.backup2

/**
 * Schedules work through the holder's scheduler using the holder's context.
 */
class ScheduleReminderAction(val owner: ActionsHolder) : () -> Unit {
    override fun invoke() {
        with(owner) {
            notificationHelper.scheduleWork(context)
        }
    }
}
