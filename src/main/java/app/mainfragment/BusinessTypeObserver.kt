package app.mainfragment

import com.tech.bazaar.talnevik.main.view.fragment.MainFragment
import com.tech.bazaar.talnevik.room.entity.BusinessType

/**
 * Refreshes business data when the list is empty or its first entry is incomplete.
 */
internal class BusinessTypeObserver(
    private val fragment: MainFragment
) : (Any?) -> Unit {

    override fun invoke(types: Any?) {
        // A null or non-list value throws ClassCastException here.
        val list = types as List<*>
        if (list.isEmpty()) {
            fragment.businessViewModel.refreshBusinesses()
        } else {
            // Only the first entry is checked. An empty key or either name field forces a refresh.
            val type = list[0] as BusinessType
            if (type.businessKey.isEmpty() || type.businessName.isEmpty() || type.businessNameUr.isEmpty()) {
                fragment.businessViewModel.refreshBusinesses()
            }
        }
    }
}
