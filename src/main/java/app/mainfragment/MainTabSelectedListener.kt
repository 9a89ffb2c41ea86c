/*
 * Reacts to a tab being picked by publishing its position and the matching title resource id to
 * the home view model. For the tab whose title is easy_mart, it also starts the commerce-click
 * coroutine on the main view model and removes that tab's badge. Unselect and reselect events are
 * ignored.
 */
package app.mainfragment

import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.main.view.fragment.MainFragment
import app.main.events.CommerceClickedCoroutine
import kotlinx.coroutines.launch

/**
 * Logic triggered when the user selects a tab.
 */
internal class MainTabSelectedListener(
    private val fragment: MainFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {

        // getTabTitleIds is indexed by tab position, so it needs an entry for every tab, or this
        // line throws.
        fragment.homeViewModel.sizeLiveData.value = Pair(
            tab.position,
            fragment.mainViewModel.getTabTitleIds()[tab.position]
        )

        if (fragment.mainViewModel
                .getTabTitleIds()[tab.position] == R.string.easy_mart
        ) {
            val model = fragment.mainViewModel
            val position = tab.position
            model.viewModelScope.launch {
                CommerceClickedCoroutine(model, position).run()
            }
            tab.removeBadge()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Do nothing
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Do nothing
    }
}
