/*
 * Declares a suspending call that pays a bill for a consumer number and provider.
 */
package billpayment.remote

import app.billpay.BillPay
import app.result.Result

interface BillPaymentService {
    suspend fun payBill(
        consumerNumber:String,
        provider: String,
        bill: Double
    ): Result<BillPay, String, Int>
}
