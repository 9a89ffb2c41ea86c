/*
 * Implements Gateway by passing each page and size request straight to the bill payment API's
 * history call and returning its Retrofit response unchanged.
 */
package app.gateway

import billpayment.data.api.BillPaymentApi
import com.tech.bazaar.billpayment.data.source.remote.billhistory.response.BillHistoryResponseModel
import retrofit2.Response

class DelegatingGateway(private val delegate: BillPaymentApi) : Gateway {
    override suspend fun fetch(page: Int, size: Int): Response<BillHistoryResponseModel> {
        return delegate.getBillHistory(page, size)
    }
}
