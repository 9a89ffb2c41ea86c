/*
 * Records a topup_history_screen analytics event, then starts loading the request list in the view
 * model's scope, so the fetch outlives this call and the caller does not wait for it.
 */
package requestlist

import lanvono.BaseEvent
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListViewModel
import com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.fetchRequestList
import kotlinx.coroutines.launch

suspend fun TopupHistoryEffect(viewModel: RequestListViewModel) {
    viewModel.topUpEvents.tracker.track(
        BaseEvent(null, "topup_history_screen")
    )
    viewModel.viewModelScope.launch {
        viewModel.fetchRequestList()
    }
}
