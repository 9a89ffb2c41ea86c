/*
 * Drives a modal bottom sheet from the bill-detail state: a Success state shows the sheet and
 * renders that bill's detail content, while any other state hides the sheet and renders Surface
 * instead. Show and hide run inside LaunchedEffect keyed on the state, so each new state value
 * starts one animation on the caller's scope rather than one per recomposition.
 */
package billing.history.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import billpayment.ui.intro.BillDetailState
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.feedback.Surface

@Composable
fun BillDetailSheet(
    billDetailState: BillDetailState,
    bottomSheetScaffoldState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    onClick: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        when (billDetailState) {
            is BillDetailState.Success -> {
                LaunchedEffect(key1 = billDetailState, block = {
                    coroutineScope.launch {
                        bottomSheetScaffoldState.show()
                    }
                })
                // The share tap is forwarded to the caller's onClick.
                BillDetailContent(
                    billDetailState.billHistory,
                    { onClick() }
                )
            }

            else -> {
                LaunchedEffect(key1 = billDetailState, block = {
                    coroutineScope.launch {
                        bottomSheetScaffoldState.hide()
                    }
                })
                Surface()
            }
        }
    }
}
