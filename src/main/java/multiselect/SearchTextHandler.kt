/*
 * Passes search text to the adapter's filter and ignores the position argument.
 */
package multiselect

import com.tech.bazaar.talnevik.multiselect.view.fragment.MultiSelectListFragment

class SearchTextHandler(val fragment: MultiSelectListFragment) : (String, Int) -> Unit {
    override fun invoke(text: String, position: Int) {
        fragment.adapter?.filter?.filter(text)
    }
}
