/*
 * Handles tab selection on the collection screen. It moves the fragment's view pager to the chosen
 * tab, logs a tracking event for the first two tabs, and shows the title only on tab 0.
 * Reselecting or unselecting a tab does nothing.
 */
package app.collection.ui

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.tech.bazaar.talnevik.collection.view.fragment.CollectionFragment
import lanvono.BaseEvent

class CollectionTabListener(
    val fragment: CollectionFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        with(fragment) {
            binding.viewPager.currentItem = tab.position
            // Any position above 1 only moves the pager, so the title keeps whatever visibility
            // the last selection of tab 0 or 1 set.
            when (tab.position) {
                0 -> {
                    viewModel.tracker.track(
                        BaseEvent(null, "collection_date_upcoming_section_clicked")
                    )
                    binding.title.isVisible = true
                }

                1 -> {
                    viewModel.tracker.track(
                        BaseEvent(null, "collection_date_pending_section_clicked")
                    )
                    binding.title.isGone = true
                }

                else -> {}
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
}
