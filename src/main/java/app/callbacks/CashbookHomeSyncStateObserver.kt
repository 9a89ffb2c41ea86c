package app.callbacks

import android.widget.Toast
import app.extensions.ViewUtils
import app.state3.UiState
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookHomeFragment

class CashbookHomeSyncStateObserver(private val fragment: CashbookHomeFragment) : (UiState) -> Unit {
    /**
     * Idle and Failed only hide the loader, and Failed also shows a short "Sync Failed" toast.
     */
    override fun invoke(p1: UiState) {
        if (p1 is UiState.Idle) {
            CashbookHomeFragment.hideLoader(fragment)
        } else if (p1 is UiState.Loaded) {
            // Loaded refetches transactions before hiding the loader.
            fragment.fetchTransaction()
            CashbookHomeFragment.hideLoader(fragment)
        } else if (p1 is UiState.Failed) {
            CashbookHomeFragment.hideLoader(fragment)
            Toast.makeText(fragment.requireContext(), "Sync Failed", Toast.LENGTH_SHORT).show()
        } else if (p1 is UiState.Loading) {
            // Shows the loader overlay with the sync message while data is synced.
            fragment.binding.loaderLayout.messageText.setText(fragment.getString(R.string.data_sync_message))
            ViewUtils.show(fragment.binding.loaderLayout.root)
            fragment.binding.loaderLayout.loadingBar.startAnimation()
        }
    }
}
