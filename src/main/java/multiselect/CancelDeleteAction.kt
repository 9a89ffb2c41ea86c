/*
 * When invoked, logs a delete-cancelled analytics event tagged with the fragment's view type
 * label; it leaves the selection and the data unchanged.
 */
package multiselect

import app.analytics.EventLogger
import com.tech.bazaar.talnevik.multiselect.view.fragment.MultiSelectListFragment
import lanvono.BaseEvent

class CancelDeleteAction(
    private val fragment: MultiSelectListFragment
) : () -> Unit {
    override fun invoke() {
        val events = fragment.appEvents
        val params = LinkedHashMap<String, Any?>()
        params["EKA_which_cancelled"] = EventLogger.viewTypeLabel(fragment.viewType)
        events.tracker.track(BaseEvent(params, "ms_delete_cancelled"))
    }
}
