/*
 * Tracks which screen's multi-business entry was clicked, picking the event name from index.
 */
package app.main.events

import com.tech.bazaar.talnevik.main.viewmodel.MainViewModel

class MultiBusinessEventCoroutine(
    private val model: MainViewModel,
    private val index: Int
) {
    fun run() {
        // Index 0 gives the home event, 1 the cashbook event, and any other value the profile
        // event.
        val event = when (index) {
            0 -> "multi_business_from_home_screen_clicked"
            1 -> "multi_business_from_cashbook_screen_clicked"
            else -> "multi_business_from_profile_clicked"
        }
        model.appEvents.trackEvent(event)
    }
}
