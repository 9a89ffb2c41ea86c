package airtime.data.sources

import app.analytics3.BillPaymentAnalytics
import app.result.Result

/**
 * A suspend function, so it must be called from a coroutine. The Result carries three type
 * arguments.
 */
interface BillingSource {
    suspend fun onPurchaseSuccess(): Result<BillPaymentAnalytics, String, Int>
}
