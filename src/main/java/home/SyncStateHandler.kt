/*
 * Switches the home header between a sync error and the empty-customer prompt. On an error, the
 * sync button replaces the add-customer button and the header icon loses its click handling.
 * Otherwise the add button returns and the icon forwards clicks to the fragment itself.
 */
package home

import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment
import app.extensions.setVisibleOrGone as setVisible

class SyncStateHandler(private val homeFragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(invoke: Boolean) {
        val syncError = invoke
        homeFragment.binding.buttonSyncData.setVisible(syncError)
        homeFragment.binding.buttonAddCustomer.setVisible(!syncError)
        if (syncError) {
            homeFragment.binding.headerLayout.message.text =
                homeFragment.getString(R.string.sync_failed_message)
            homeFragment.binding.headerLayout.icon.setImageResource(R.drawable.ic_data_sync)
            // Clearing the listener keeps a click set by an earlier false call from firing on the
            // error icon.
            homeFragment.binding.headerLayout.icon.setOnClickListener(null)
        } else {
            homeFragment.binding.headerLayout.message.text =
                homeFragment.getString(R.string.empty_home_message)
            homeFragment.binding.headerLayout.icon.setImageResource(R.drawable.ic_no_customer)
            homeFragment.binding.headerLayout.icon.setOnClickListener(homeFragment)
        }
    }
}
