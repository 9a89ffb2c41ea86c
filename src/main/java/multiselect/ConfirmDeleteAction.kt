/*
 * Handles a confirmed multi-select delete: if the fragment manager is alive, it logs a confirmed
 * event and archives the fragment's items in the view model's scope, popping back when that job
 * ends; otherwise it logs a failure event and shows a toast.
 */
package multiselect

import app.analytics.EventLogger
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.multiselect.view.fragment.MultiSelectListFragment
import lanvono.BaseEvent
import kotlinx.coroutines.launch
import app.multiselect.ArchiveListCoroutine

class ConfirmDeleteAction(
    private val fragmentManager: FragmentManager, private val fragment: MultiSelectListFragment
) : () -> Unit {
    override fun invoke() {
        // This check picks the archive path or the failure path, so nothing is archived once the
        // manager is destroyed.
        if (!fragmentManager.isDestroyed) {
            with(fragment) {
                val events = appEvents
                val params = LinkedHashMap<String, Any?>()
                params["EKA_which_confirmed"] = EventLogger.viewTypeLabel(viewType)
                events.tracker.track(BaseEvent(params, "ms_delete_confirmed"))

                with(viewModel) {
                    // The completion handler runs on success, failure or cancellation, so the
                    // fragment is popped every time.
                    viewModelScope.launch {
                        ArchiveListCoroutine(fragment.items, this@with, fragment.viewType)
                    }.invokeOnCompletion(DeleteErrorHandler(fragment))
                }
            }
        } else {
            fragment.run {
                val events = appEvents
                val params = LinkedHashMap<String, Any?>()
                params["EKA_which_confirmed"] = EventLogger.viewTypeLabel(viewType)
                events.tracker.track(BaseEvent(params, "ms_delete_failed"))

                Toast.makeText(requireContext(), "Delete Failed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
