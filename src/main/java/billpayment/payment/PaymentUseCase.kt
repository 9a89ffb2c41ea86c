/*
 * Declares the bill payment operations, each returning a Result whose error side carries a String
 * message and an Int code.
 */
package billpayment.payment

import app.billpay.BillPay
import app.billpay.PaymentDetail
import app.result.Result

interface PaymentUseCase {
    suspend fun getPaymentInfo(consumerNumber: String, subCategory: String, amount: Double): Result<BillPay, String, Int>
    suspend fun getPaymentDetail(consumerNumber: String, subCategory: String, amount: Double): Result<PaymentDetail, String, Int>
}
