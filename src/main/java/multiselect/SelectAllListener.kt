/*
 * Handles clicks on the select-all checkbox: when checked it logs an event and enables every item,
 * and when unchecked it disables them all. In both cases the adapter gets the full list back, and
 * the fragment's selection text and button refresh.
 */
package multiselect

import app.analytics.EventLogger
import android.view.View
import android.widget.CompoundButton
import base.StatefulBase as MultiSelectModel
import com.tech.bazaar.talnevik.multiselect.view.fragment.MultiSelectListFragment
import app.databinding2.FragmentMultiSelectBinding
import lanvono.BaseEvent

class SelectAllListener(private val fragment: MultiSelectListFragment, private val binding: FragmentMultiSelectBinding) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // A CompoundButton toggles before its click listener runs, so true here means the user has
        // just selected all.
        if ((view as CompoundButton).isChecked) {
            with(fragment) {
                val events = appEvents
                val params = LinkedHashMap<String, Any?>()
                params["EKA_which_all"] = EventLogger.viewTypeLabel(viewType)
                events.tracker.track(BaseEvent(params, "ms_select_all_clicked"))
                items.map { (it as MultiSelectModel).enabled = true }
                selectionCount = items.size
                adapter?.run {
                    this.items = fragment.items
                    // Resetting filteredItems to the full list drops any active search filter, so
                    // every row shows again.
                    filteredItems = fragment.items
                    notifyDataSetChanged()
                }
            }
        } else {
            fragment.items.map { (it as MultiSelectModel).enabled = false }.apply { fragment.selectionCount = 0 }
            fragment.adapter?.run {
                this.items = fragment.items
                filteredItems = fragment.items
                notifyDataSetChanged()
            }
        }
        // This runs after either branch, so the text and button match the new selectionCount.
        fragment.updateSelectionText(binding)
        fragment.updateButtonBackground()
    }
}
