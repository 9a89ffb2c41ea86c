/*
 * Calls createStore inside the view model's coroutine scope rather than a composition's.
 * LocationReceivedHandler passes it to resolveAddress as the action to run.
 */
package cash.storecreate.onboarding

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.createStore
import kotlinx.coroutines.launch

class FetchAddressAction(private val viewModel: StoreCreateViewModel): () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.createStore()
        }
    }
}
