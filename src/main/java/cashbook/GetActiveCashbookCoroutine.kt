package cashbook

import androidx.lifecycle.liveData
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel

suspend  fun CashbookViewModel.getActiveCashbookCoroutine() = liveData {
        val shouldSync = sessionManager.shouldSyncFromServer()
        isLoading.value = shouldSync
        if (shouldSync) {
            // When there is no business, tracking uses an empty id.
            val businessId : String = khataUserRepository.business?.getId() ?: ""
            preferences.trackBusinessReSyncButtonVisible(
                pageName = "CashBook",
                businessId = businessId
            )
        }
        // When there is no business, toString() on null produces the text "null" as the id.
        val businessId : String = khataUserRepository.business?.getId().toString()
         emit(cashbookUseCase.getActiveCashbookByBusinessId(businessId))
    }
