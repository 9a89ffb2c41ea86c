/*
 * Logs one backup-info click event carrying syncStatus under the "EKA_SyncStatus" key, with the
 * event name picked by source.
 */
package app.main.events

import com.tech.bazaar.talnevik.main.viewmodel.MainViewModel
import lanvono.BaseEvent

class BackUpEventCoroutine(private val source: Int, private val model: MainViewModel, private val syncStatus: String) {
    fun run() {
        // Source 0 logs the home event and 1 the cashbook event; any other value, negatives
        // included, logs the profile event.
        when (source) {
            0 -> model.appEvents.tracker.logEvent(
                BaseEvent(
                    linkedMapOf("EKA_SyncStatus" to syncStatus),
                    "back_up_info_clicked_from_home"
                )
            )
            1 -> model.appEvents.tracker.logEvent(
                BaseEvent(
                    linkedMapOf("EKA_SyncStatus" to syncStatus),
                    "back_up_info_clicked_from_cashbook"
                )
            )
            else -> model.appEvents.tracker.logEvent(
                BaseEvent(
                    linkedMapOf("EKA_SyncStatus" to syncStatus),
                    "back_up_info_clicked_from_profile"
                )
            )
        }
    }
}
