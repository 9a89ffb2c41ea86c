package home

import android.widget.Toast
import app.state3.UiState
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment
import app.extensions.show

class SyncResultHandler(private val homeFragment: HomeFragment) : (UiState) -> Unit {
    override fun invoke(invoke: UiState) {
        when (invoke) {
            is UiState.Loaded -> {
                // Success re-observes the khata before hiding the loader.
                homeFragment.observeKhata()
                homeFragment.hideLoader()
            }

            is UiState.Loading -> {
                // Loading shows and starts the sync loader instead of hiding it; every other state
                // hides it.
                homeFragment.binding.loaderLayout.message.text =
                    homeFragment.getString(R.string.data_sync_message)
                homeFragment.binding.loaderLayout.root.show()
                homeFragment.binding.loaderLayout.loader.startAnimation()
            }

            is UiState.Failed -> {
                homeFragment.hideLoader()
                // Failed is reported to the user as a failed sync with fixed text.
                Toast.makeText(homeFragment.requireContext(), "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }

            else -> {
                homeFragment.hideLoader()
            }
        }
    }
}
