/*
 * Implements BillPayDataSource by passing each bill payment request unchanged to
 * BillPaymentApi.payBill and returning its HTTP response as is.
 */
package app.billpay.remote

import billpayment.data.api.BillPaymentApi
import com.tech.bazaar.billpayment.data.source.remote.payment.request.BillPayRequestDto

class BillPayRemoteDataSource(
    private val remoteApi: BillPaymentApi
) : BillPayDataSource {

    override suspend fun submitBillPay(request: BillPayRequestDto) =
        remoteApi.payBill(billPayRequestDto = request)

}
