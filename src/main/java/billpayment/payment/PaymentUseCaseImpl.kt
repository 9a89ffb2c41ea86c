/*
 * Builds bill payment results: paying is delegated directly to the payment service, while payment
 * details come from two lookups run in parallel, the biller's fee settings and the inquired bill.
 * From these it works out the amount due by bill status, a fee breakdown and whether the given
 * amount covers payment.
 */
package billpayment.payment

import app.billpay.BillDetail
import app.billpay.BillPay
import app.billpay.EligibilityStatus
import app.billpay.PaymentBreakDown
import app.billpay.PaymentDetail
import app.billstatus.BillStatus
import app.result.Result
import billing.provider.BillerService
import billpayment.remote.BillPaymentService
import billrepository.BillInquiryRepository
import com.tech.bazaar.billpayment.domain.entity.biller.BillerDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class  PaymentUseCaseImpl(private val paymentRepository: BillPaymentService,
                         private val inquiryRepository: BillInquiryRepository,
                         private val providerRepository: BillerService) : PaymentUseCase {
    override suspend fun getPaymentInfo(consumerNumber: String, subCategory: String, amount: Double): Result<BillPay, String, Int> {
        return paymentRepository.payBill(consumerNumber, subCategory, amount)
    }

    override suspend fun getPaymentDetail(
        consumerNumber: String,
        subCategory: String,
        amount: Double
    ): Result<PaymentDetail, String, Int> {

        // Both lookups run on the IO dispatcher and both are awaited; if one throws, the other is
        // cancelled and the exception reaches the caller rather than becoming Result.Error.
        val (providerResult, inquiryResult) = coroutineScope {
            val providerDeferred = async(Dispatchers.IO) {
                providerRepository.fetchBillerDetail(subCategory)
            }

            val inquiryDeferred = async(Dispatchers.IO) {
                inquiryRepository.getInquiredBill(consumerNumber)
            }

            providerDeferred.await() to inquiryDeferred.await()
        }

        return if (inquiryResult is Result.Success && providerResult is Result.Success) {
            val provider = (providerResult as Result.Success).data
            val bill = (inquiryResult as Result.Success).data

            val serviceFee = provider.serviceFee
            // PERCENTAGE takes commission over 100 times the due amount plus service fee; any
            // other type uses commission as a flat value. It is reported as profit, not added to
            // the amount to pay.
            val operatorRate = if(provider.commissionType == "PERCENTAGE") provider.commission / 100 * ((if (bill.status == "OVERDUE") bill.amountAfterDueDate else bill.amountWithinDueDate) + serviceFee) else provider.commission
            val totalFee = operatorRate

            // Example: OVERDUE, 1200 after and 1000 within the due date, fee 50, gives billed 1200
            // and 1250 to pay.
            val totalAmount = if (bill.status == "OVERDUE") bill.amountAfterDueDate else bill.amountWithinDueDate
            val tobePaidAmount = totalAmount + serviceFee

            val paymentBreakdown = PaymentBreakDown(
                billedAmount = totalAmount,
                toBePaidAmount = tobePaidAmount,
                lateFees = bill.amountAfterDueDate - bill.amountWithinDueDate,
                serviceFee = serviceFee,
                profit = totalFee
            )

            // valueOf throws for a status naming no BillStatus constant.
            val additionalKey = when (BillStatus.valueOf(bill.status)) {
                BillStatus.BLOCKED, BillStatus.PAID -> EligibilityStatus.NOT_ELIGIBLE
                else -> {
                    // With 1250 to pay, an amount of 1000 gives COINS_NOT_ENOUGH and 1250 gives
                    // ELIGIBLE.
                    if (amount < tobePaidAmount) EligibilityStatus.COINS_NOT_ENOUGH
                    else EligibilityStatus.ELIGIBLE
                }
            }

            Result.Success(PaymentDetail(provider, bill, paymentBreakdown, additionalKey))
        } else {
            // Reached when either lookup is not a success; the error code is always 0.
            Result.Error("Failed to fetch payment details", 0)
        }
    }
}
