package app.requestdetail.store

import com.tech.bazaar.topup.ui.cash.requestdetail.viewmodel.RequestDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the store from the view model's repository and publishes it to the view model's store state.
 */
class StoreLoadCoroutine(
    val viewModel: RequestDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The state holder is taken before the repository call suspends.
        val state = viewModel.requestState
        // A throwing fetchStore leaves the store state unchanged and the exception propagates to
        // the caller.
        state.value = viewModel.repository.fetchStore()
    }
}
