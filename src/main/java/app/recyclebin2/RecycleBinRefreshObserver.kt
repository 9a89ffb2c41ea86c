/*
 * Starts a fresh load of archived items in the fragment's view model when a true refresh flag
 * arrives.
 */
package app.recyclebin2

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.recycle.bin.view.fragment.RecycleBinViewFragment
import kotlinx.coroutines.launch
import recyclebin.get30DaysArchivedItems

/**
 * Reloads the recycle bin data when asked to refresh.
 */
internal class RecycleBinRefreshObserver(
    private val fragment: RecycleBinViewFragment
) : (Boolean) -> Unit {

    override fun invoke(shouldRefresh: Boolean) {
        // A false flag does nothing; the load runs in viewModelScope, so invoke returns at once.
        if (shouldRefresh) {
            with(fragment) {
                with(viewModel) {
                    viewModelScope.launch { get30DaysArchivedItems() }
                }
            }
        }
    }
}
