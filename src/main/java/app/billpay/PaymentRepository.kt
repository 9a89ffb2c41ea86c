/*
 * Sends one payment request, built from the biller id and consumer number, and turns the reply
 * into a Result. A success is built from the reply's inner body. A failed status, a missing body,
 * an HTTP exception or an I/O exception each becomes an error with a message and a code.
 */
package app.billpay

import app.billpay.remote.BillPayDataSource
import app.result.Result
import app.wallet3.Deduction
import billpayment.remote.BillPaymentService
import com.google.gson.Gson
import com.tech.bazaar.billpayment.data.source.remote.payment.request.BillPayRequestDto
import compose.runtime.ErrorMapper
import retrofit2.HttpException
import java.io.IOException

/**
 * Pays a bill at the backend and, once it is paid, takes the charged amount off the kept wallet.
 */
class PaymentRepository(
    private val dataSource: BillPayDataSource,
    private val deduction: Deduction,
    gson: Gson
) : BillPaymentService {

    private val errorMapper = ErrorMapper(gson)

    override suspend fun payBill(consumerNumber: String, provider: String, bill: Double): Result<BillPay, String, Int> {
        return try {
            val response = dataSource.submitBillPay(BillPayRequestDto(billerId = provider, consumerNumber = consumerNumber))
            val paid = response.body()?.body
            // A successful status with no inner body still takes the error branch, so the wallet
            // is not charged.
            if (response.isSuccessful && paid != null) {
                // The caller's bill argument is deducted, not the amount the reply reports.
                deduction.deduct(bill)
                Result.Success(BillPay(paid.consumerNumber, paid.consumerName, paid.amount, paid.transactionNumber))
            } else {
                val error = errorMapper.parseError(response.errorBody())
                Result.Error(error.message, error.code)
            }
        } catch (e: HttpException) {
            Result.Error(e.message.toString(), e.code())
        } catch (e: IOException) {
            // Network failures are marked with code 100.
            Result.Error(e.localizedMessage ?: "", 100)
        }
    }
}
