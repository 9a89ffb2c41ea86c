package multiselect

import app.list.MultiSelectAdapter
import base.StatefulBase as MultiSelectModel
import com.tech.bazaar.talnevik.multiselect.view.fragment.MultiSelectListFragment

class DataLoadedHandler(private val fragment: MultiSelectListFragment) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        fragment.run {
            // selectedItemPosition may fall outside this list, in which case nothing is pre-selected,
            // including when the list is empty.
            items = it.toMutableList()
            // Pre-select the item at the initially selected position.
            (items as MutableList<MultiSelectModel>).getOrNull(selectedItemPosition)?.enabled = true

            with(binding) {
                // A new adapter is built on each load and shares the fragment's items list.
                adapter = MultiSelectAdapter(viewType, items)
                recyclerView.adapter = adapter
                adapter?.run {
                    // The binder is set after attaching the adapter.
                    binder = ItemCheckedHandler(fragment, binding)
                }
            }
        }
    }
}
