package app.mainfragment

import com.tech.bazaar.talnevik.main.view.fragment.MainFragment

/**
 * Back press logic: if current tab is not first, switch to first tab. Else finish activity.
 */
internal class BackPressHandler(
    private val fragment: MainFragment
) : () -> Unit {

    override fun invoke() {
        val fragmentBinding = fragment.binding
        val viewPager = fragmentBinding.viewPager
        val currentTab = viewPager.currentItem

        // Any tab but the first jumps back to tab 0, so leaving takes a second press from there.
        if (currentTab != 0) {
            viewPager.currentItem = 0
        } else {
            fragment.requireActivity().finish()
        }
    }
}
