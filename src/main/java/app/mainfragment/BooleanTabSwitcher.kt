package app.mainfragment

import app.viewpager.FragmentTabAdapter
import com.tech.bazaar.talnevik.main.view.fragment.MainFragment

/**
 * Sets up the view pager again and moves it to the page given by FragmentTabAdapter.pageCount.
 */
internal class BooleanTabSwitcher(
    private val fragment: MainFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The Boolean's value is ignored. Only the cast runs, so null or a non-Boolean throws.
        @Suppress("UNUSED_VARIABLE")
        val bool = value as Boolean

        // The pager is rebuilt first, then jumps without animation.
        fragment.setupViewPager()
        val viewPager = fragment.binding.viewPager
        viewPager.setCurrentItem(
            FragmentTabAdapter.pageCount,
            false
        )
    }
}
