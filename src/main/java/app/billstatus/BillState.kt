package app.billstatus

import com.tech.bazaar.billpayment.domain.entity.biller.BillerDetail

/**
 * States for loading one provider detail. Only Success keeps its data.
 */
sealed class BillState {
    object Loading : BillState()
    object Empty : BillState()
    class Error(message: String) : BillState()
    class Success(val data: BillerDetail) : BillState() // Holds the loaded bill provider detail
}
