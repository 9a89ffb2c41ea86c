package app.flow

import app.analytics3.BillPaymentAnalytics
import app.result.Result

/** The bill-payment totals (sales and profit) that the home screen loads. */
interface FlowSource {
    suspend fun load(): Result<BillPaymentAnalytics, String, Int>
}
