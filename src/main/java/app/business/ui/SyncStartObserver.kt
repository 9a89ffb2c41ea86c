package app.business.ui

import androidx.lifecycle.Observer
import com.tech.bazaar.talnevik.business.view.fragment.SelectBusinessBottomSheet

/** Once the user's config has been fetched, the sheet's businesses are synced again (with the loader shown). */
class SyncStartObserver(private val sheet: SelectBusinessBottomSheet) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        sheet.viewModel.isLoading.value = true
        sheet.viewModel.refreshBusinesses()
    }
}
