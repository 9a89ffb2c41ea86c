/*
 * Clears the badge on the tab at index by replacing it with a copy, then logs a "com_clicked"
 * event without parameters.
 */
package app.main.events

import com.tech.bazaar.talnevik.main.viewmodel.MainViewModel
import lanvono.BaseEvent

class CommerceClickedCoroutine(
    private val model: MainViewModel,
    private val index: Int
) {
    fun run() {
        model.tabs[index] = model.tabs[index].copy(isShowBadge = false)
        model.appEvents.tracker.logEvent(BaseEvent(null, "com_clicked"))
    }
}
