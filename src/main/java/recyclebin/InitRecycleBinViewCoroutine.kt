/*
 * Records the screen-visit event right away, then loads archived items in a coroutine tied to the
 * view model's lifetime.
 */
package recyclebin

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.recycle.bin.viewmodel.RecycleBinViewModel
import kotlinx.coroutines.launch

internal fun RecycleBinViewModel.initRecycleBinView() {
    sessionStore.trackEvent("Deleted_items_screen_visit")
    viewModelScope.launch {
        get30DaysArchivedItems()
    }
}
