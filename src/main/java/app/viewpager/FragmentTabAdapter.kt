/*
 * Serves a fixed list of fragments to a ViewPager2, using each fragment's hash code as its item id
 * so that containsItem can match restored ids. Creating an instance also sets the shared
 * pageCount: three fragments give 2, two give 1, and any other size leaves it unchanged.
 */
package app.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentTabAdapter(
    fragmentManager: FragmentManager,
    fragments: ArrayList<Fragment>,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    val fragments: List<Fragment>
    /**
     * Returns the instance that was passed in, not a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragments.firstOrNull { f -> f.hashCode().toLong() == itemId } != null
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    companion object {
        @JvmField
        var pageCount = 3
    }

    init {
        this.fragments = fragments
        if (fragments.size == 3) {
            pageCount = 2
        } else if (fragments.size == 2) {

            pageCount = 1
        }
    }
}
