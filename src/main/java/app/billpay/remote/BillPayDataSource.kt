package app.billpay.remote

import com.tech.bazaar.billpayment.data.source.remote.payment.request.BillPayRequestDto

interface BillPayDataSource {
    /**
     * The result is wrapped in ResponseState, and the body itself may be null.
     */
    suspend fun submitBillPay(request: BillPayRequestDto): ResponseState<BillPayResponse?>
}
