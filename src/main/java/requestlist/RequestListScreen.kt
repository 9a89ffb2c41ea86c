/*
 * Builds the request list screen as a modal bottom sheet wrapped around a Scaffold that holds the
 * top bar and the list content. The list, sheet and selected-request state are created here and
 * passed down to RequestListScreenContent. The sheet reads that selection back, so once an item is
 * selected its details show in RequestDetailSheet.
 */
package requestlist

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavController
import app.theme2.AppDimens
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListViewModel
import app.requests.ui.RequestDetailSheet

@ExperimentalMaterialApi
@Composable
fun RequestListScreen(
    navController: NavController, viewModel: RequestListViewModel = viewModel(),
    sharedViewModel: TopUpSharedViewModel = viewModel(),
) {
    val requestState = viewModel.requestState
    // The list starts empty and is remembered across recompositions; the content composable
    // receives the MutableState itself, so it can replace the list.
    val listSate = remember { mutableStateOf<List<RequestListResponseModel.RequestModel>>(arrayListOf()) }
    // The sheet starts hidden, so nothing shows until this state is changed.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // This scope is tied to the composition and is handed to the content along with the sheet
    // state.
    val coroutineScope = rememberCoroutineScope()
    // Holds no item until a row is clicked
    val selectedItem = remember { mutableStateOf<RequestListResponseModel.RequestModel?>(null) }
    // The sheet content stays empty while selectedItem is null, so opening the sheet without a
    // selection shows nothing.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = AppDimens.paddingLarge, topEnd = AppDimens.paddingLarge),
        sheetContent = {
            selectedItem.value?.let { RequestDetailSheet(it) }
        }) {
        Scaffold(
            topBar = {
                TopBarContent(viewModel, navController)
            }) { innerPadding ->
            RequestListScreenContent(
                innerPadding,
                listSate,
                requestState,
                coroutineScope,
                sheetState,
                selectedItem,
                navController,
                sharedViewModel,
                viewModel
            )
        }
    }

}
