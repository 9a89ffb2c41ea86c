package app.billpay.remote

import com.tech.bazaar.billpayment.data.source.remote.payment.request.BillPayRequestDto
import com.tech.bazaar.billpayment.data.source.remote.payment.response.BillPayResponseDto
import retrofit2.Response

interface BillPayDataSource {
    /**
     * The result is the HTTP response, and its body may be null.
     */
    suspend fun submitBillPay(request: BillPayRequestDto): Response<BillPayResponseDto>
}
