package cashbook

import androidx.lifecycle.liveData
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel
import com.tech.bazaar.talnevik.room.entity.Cashbook

/*
    Emits all the cashbooks of the current business, if there are any */
    fun CashbookViewModel.getAllCashbookCoroutine() = liveData {
        val businessId: String = khataUserRepository.business?.id.toString()
        // A null list emits nothing, so observers get no value rather than an empty list.
        val cashbookList: List<Cashbook>? = cashbookUseCase.getAllCashbook(businessId)
        cashbookList?.let { emit(it) }
    }
