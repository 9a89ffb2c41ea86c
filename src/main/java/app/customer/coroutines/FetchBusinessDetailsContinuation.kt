/*
 * Re-syncs the current business: marks the UI Loading, logs the re-sync click, then asks the sync
 * use case for the business details. On success it reloads the unfiltered customer list for the
 * active khata and marks Loaded; otherwise it marks Failed.
 */
package app.customer.coroutines

import lanvono.BaseEvent
import app.khata.model.ContactType
import app.khata.model.TransactionFilter
import app.state3.UiState
import com.tech.bazaar.talnevik.business.model.dto.toBusinessDTO
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel

internal suspend fun CustomerViewModel.fetchBusinessDetails() {
    uiState.value = UiState.Loading
    // Without a current business, nothing is tracked or fetched and the state stays Loading.
    val currentBusiness = userRepository.business ?: return
    analytics.tracker.track(
        BaseEvent(
            linkedMapOf("EKA_businessId" to currentBusiness.id),
            "business_re_sync_button_clicked"
        )
    )
    if (syncFetchUseCase.getBusinessDetail(currentBusiness.toBusinessDTO())) {
        val khataId = khataRepository.getActiveKhataByBusinessId(currentBusiness.id)?.id ?: ""
        getAllCustomerWithFilter(TransactionFilter.ALL, ContactType.ALL, khataId)
        // Set after the reload, so it overrides the sync-based value that getAllCustomerWithFilter
        // just wrote.
        isProcessing.value = false
        uiState.value = UiState.Loaded
    } else {
        uiState.value = UiState.Failed
    }
}
