/*
 * Builds LiveData that sets isLoading when a server sync is due, tracks the re-sync button as
 * visible on the CashBook screen in that case, and then emits the active cashbook.
 */
package cashbook

import androidx.lifecycle.liveData
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel

fun CashbookViewModel.getActiveCashbookCoroutine() = liveData {
        val shouldSync = sessionManager.shouldSyncFromServer()
        isLoading.value = shouldSync
        if (shouldSync) {
            val businessId : String = khataUserRepository.business?.id ?: ""
            preferences.trackBusinessReSyncButtonVisible(
                screen = "CashBook",
                businessId = businessId
            )
        }
        // A missing business yields the id "null" here but "" above.
        val businessId : String = khataUserRepository.business?.id.toString()
         emit(cashbookUseCase.getActiveCashbookByBusinessId(businessId))
    }
