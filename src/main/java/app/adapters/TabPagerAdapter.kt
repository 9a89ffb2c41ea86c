package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.collection.ui.CollectionDateFragment
import app.collection.ui.CustomerByCollectionDateFragment

/**
 * The two date tabs of the collection screen: the customers whose collection date is coming (first
 * tab) and those whose date has passed (second tab).
 */
class TabPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = 2

    override fun getItem(position: Int): Fragment =
        if (position == 0) CustomerByCollectionDateFragment() else CollectionDateFragment()
}
