/*
 * Draws the request list screen from state that the caller owns. Each recomposition first takes a
 * loaded or failed result from stateFlow into itemsState and writes EmptyState back to the view
 * model, so each result is handled only once. Rows come from itemsState. A click logs an analytics
 * event and then, in the given coroutine scope, toggles the bottom sheet through
 * requestItemClickContinuation using selectedItem. An empty list in EmptyState shows a placeholder
 * whose action passes a bundle to the navigator, and LoadingState draws a centered spinner.
 */
package requestlist

import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavController
import app.theme2.ColorPalette
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListState as RequestListScreenState
import com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListViewModel
import com.tech.bazaar.topup.ui.navigator.TopUpNavigator
import lanvono.BaseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun RequestListScreenContent(
    innerPadding: PaddingValues,
    itemsState: MutableState<List<RequestListResponseModel.RequestModel>>,
    stateFlow: MutableState<RequestListScreenState>,
    scope: CoroutineScope,
    syncSource: ModalBottomSheetState,
    selectedItem: MutableState<RequestListResponseModel.RequestModel?>,
    navController: NavController,
    sharedViewModel: TopUpSharedViewModel,
    viewModel: RequestListViewModel
) {
    // Keyed on Unit, so the history effect starts once when this content enters composition and is
    // not restarted by recomposition.
    LaunchedEffect(key1 = Unit) {
        TopupHistoryEffect(viewModel)
    }

    // Consume a finished load and reset the screen state to empty
    when (stateFlow.value) {
        is RequestListScreenState.LoadedState -> {
            // The loaded requests replace the whole list rather than being added to it.
            itemsState.value =
                (stateFlow.value as RequestListScreenState.LoadedState).requests.toMutableList()
            viewModel.requestState.value = RequestListScreenState.EmptyState
        }

        is RequestListScreenState.ErrorState -> {
            // LocalContext.current can only be read during composition, so the toast is built
            // inline here rather than inside a callback.
            Toast.makeText(
                LocalContext.current,
                (stateFlow.value as RequestListScreenState.ErrorState).message,
                Toast.LENGTH_SHORT
            ).show()
            // On error the old rows are cleared, so stale requests are not shown next to the error
            // message.
            itemsState.value = mutableListOf()
            viewModel.requestState.value = RequestListScreenState.EmptyState
        }

        else -> {}
    }

    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .testTag("lazyColumn"), content = {
        items(itemsState.value.size) { index ->
            val item = itemsState.value[index]
            // showDivider is false only for the last row: with three items, indices 0 and 1 get a
            // divider and index 2 does not.
            RequestItem(
                item = item,
                showDivider = index != itemsState.value.size - 1,
                onItemClickListener = {
                    val topUpEvents = viewModel.topUpEvents
                    val params = mutableMapOf("topupNumber" to item.topupNumber)
                    params["requestedAmount"] = item.requestedAmount.toString()
                    topUpEvents.tracker.track(BaseEvent(params, "topup_request_record_clicked"))
                    scope.launch {
                        // Showing and hiding the sheet are suspending calls, so the toggle runs in
                        // the caller's scope rather than directly in the click handler.
                        requestItemClickContinuation(syncSource, selectedItem, item)
                    }
                })
        }
    })


    // Both conditions must hold, an empty list and EmptyState, so the placeholder stays hidden
    // while a load is in progress.
    if (itemsState.value.isEmpty() && stateFlow.value is RequestListScreenState.EmptyState) {
        EmptyHistoryContent {
            // The NavController's context must implement TopUpNavigator, otherwise this cast
            // throws when the placeholder action runs.
            val navigator = navController.context as TopUpNavigator
            val bundle = Bundle()
            bundle.putDouble(
                "user_wallet",
                sharedViewModel.userWallet.wallet.availableBalance ?: 0.0
            )
            bundle.putBoolean("cashJazzAvailable", sharedViewModel.dataSource.isShowOption())
            bundle.putBoolean("cashTopUpAvailable", sharedViewModel.dataSource.isAvailable())
            bundle.putString("zoneId", sharedViewModel.dataSource.getZoneId())
            navigator.passBundle(bundle)
        }
    }

    if (stateFlow.value is RequestListScreenState.LoadingState) {
        // Fills the available space and centers the spinner while the state is LoadingState.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .clickable(enabled = false, onClick = noOp)
                .testTag("loading_tag"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(color = ColorPalette.progressIndicatorColor)
        }
    }
}
