package cashbook

import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel
import com.tech.bazaar.talnevik.room.entity.Cashbook

/*
      Creates the first cashbook of the business, unless the data is to be synced from the server.
     */

    suspend  fun CashbookViewModel.createFirstCashbookCoroutine() {
        // With no current business, nothing is created and the function returns early.
        val businessId = khataUserRepository.business?.id ?: return
        if (!sessionManager.shouldSyncFromServer()) {
            cashbookUseCase.addCashbook(Cashbook(businessId = businessId))
        }
    }
