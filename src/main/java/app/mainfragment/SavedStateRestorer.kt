/*
 * Reads the saved pager position and deep-link string from a Bundle into the fragment's fields,
 * then applies them. It jumps the pager without animation and posts a non-empty deep link to the
 * home view model's message LiveData.
 */
package app.mainfragment

import android.os.Bundle
import com.tech.bazaar.talnevik.main.view.fragment.MainFragment

/**
 * Restores saved deep-link / tab-position state from a Bundle.
 */
internal class SavedStateRestorer(
    private val fragment: MainFragment
) : (Bundle?) -> Unit {

    override fun invoke(state: Bundle?) {
        if (state == null) return
        // -1 is the default for a missing key, so the pager is moved only when a position was
        // actually saved.
        fragment.pendingTabIndex = state.getInt(
            "view_pager_position", -1
        )
        fragment.selectedTabName = state.getString(
            "cashbook_deeplink", ""
        )

        if (fragment.pendingTabIndex != -1) {
            fragment.binding.viewPager.setCurrentItem(fragment.pendingTabIndex, false)
        }

        if (fragment.selectedTabName?.isNotEmpty() == true) {
            fragment.homeViewModel.messageLiveData.value =
                fragment.selectedTabName
        }
    }
}
