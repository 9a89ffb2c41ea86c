package app.gateway

import com.tech.bazaar.billpayment.data.source.remote.billhistory.response.BillHistoryResponseModel
import retrofit2.Response

interface Gateway {
    /**
     * One page of the paid bills' history.
     */
    suspend fun fetch(page: Int, size: Int): Response<BillHistoryResponseModel>
}
