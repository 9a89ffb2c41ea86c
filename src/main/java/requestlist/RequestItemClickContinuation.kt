/*
 * Toggles the request-details bottom sheet after a list click: a visible sheet is hidden,
 * otherwise the clicked request is stored and then the sheet is shown.
 */
package requestlist

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun requestItemClickContinuation(
    syncSource: ModalBottomSheetState,
    selectedItem: MutableState<RequestListResponseModel.RequestModel?>,
    requestItem: RequestListResponseModel.RequestModel,
) {
    when {
        syncSource.isVisible -> syncSource.hide()
        else -> {
            // Stored before show() so the sheet already holds this request when it opens.
            selectedItem.value = requestItem
            syncSource.show()
        }
    }
}
