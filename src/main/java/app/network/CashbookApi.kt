package app.network

import com.tech.bazaar.talnevik.sync.model.cashbook.CashbookSyncResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Cashbook sync on the core API: what changed in a business's cashbooks since a state. */
interface CashbookApi {
    @GET("/v1/cashbook/sync/{businessId}")
    suspend fun getFullSyncCashbook(@Path("businessId") businessId: String, @Query("since") since: Long): Response<CashbookSyncResponse>
}
