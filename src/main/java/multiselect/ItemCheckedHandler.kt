/*
 * Toggles a tapped item's enabled flag, then updates the fragment's selection count, select-all
 * checkbox, selection text, button background and that one adapter row.
 */
package multiselect

import base.StatefulBase as MultiSelectModel
import com.tech.bazaar.talnevik.multiselect.view.fragment.MultiSelectListFragment
import app.databinding2.FragmentMultiSelectBinding

class ItemCheckedHandler(private val fragment: MultiSelectListFragment, private val binding: FragmentMultiSelectBinding) :
    (Any, Int) -> Unit? {
    override fun invoke(item: Any, position: Int): Unit? {
        (item as MultiSelectModel).enabled = !item.enabled
        return fragment.run {
            // The count follows the new flag, and the select-all box is ticked only when every
            // item is selected.
            if (item.enabled) selectionCount++ else selectionCount--
            this@ItemCheckedHandler.binding.includedEmptyLayout.checkBox.isChecked = selectionCount == items.size
            updateSelectionText(this@ItemCheckedHandler.binding)
            updateButtonBackground()
            adapter?.notifyItemChanged(position)
        }
    }
}
