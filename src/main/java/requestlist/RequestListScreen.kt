package requestlist

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.theme2.AppDimens
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListViewModel
import preview.RequestListPreviewProvider
import requestdetail.RequestDetailSheet

@ExperimentalMaterialApi
@Composable
fun RequestListScreen(
    navController: NavController, viewModel: RequestListViewModel = viewModel(),
    sharedViewModel: TopUpSharedViewModel = viewModel(),
) {
    val requestState = viewModel.requestState
    // Starts empty and is shared with RequestListScreenContent; it survives recomposition but not
    // a configuration change.
    val listSate = remember { mutableStateOf<List<RequestListResponseModel.RequestModel>>(arrayListOf()) }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Tied to this composition and passed down so the content can open the sheet.
    val coroutineScope = rememberCoroutineScope()
    // Initially holds the first preview item
    val selectedItem = remember { mutableStateOf(RequestListPreviewProvider().values.first()) }
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = AppDimens.paddingLarge, topEnd = AppDimens.paddingLarge),
        sheetContent = {
            RequestDetailSheet(selectedItem.value)
        }) {
        Scaffold(
            topBar = {
                TopBarContent(viewModel, navController)
            }) {
            // Keyed on Unit, so tracking and loading run once per entry into composition, not on
            // every recomposition.
            LaunchedEffect(Unit) {
                TopupHistoryEffect(viewModel)
            }
            RequestListScreenContent(
                sheetState,
                listSate,
                requestState,
                selectedItem,
                navController,
                sharedViewModel,
                viewModel,
                coroutineScope
            )
        }
    }

}
