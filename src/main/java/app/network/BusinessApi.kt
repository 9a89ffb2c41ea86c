/*
 * Retrofit suspend endpoints on paths under /v1. Each returns a Response wrapper, so HTTP error
 * statuses come back as values for the caller to check, not as thrown exceptions.
 */
package app.network

import com.tech.bazaar.talnevik.auth.model.InitialSyncResponse
import com.tech.bazaar.talnevik.business.model.BusinessTypeResponseModel
import com.tech.bazaar.talnevik.business.model.BusinessesBatchRequestModel
import com.tech.bazaar.talnevik.business.model.BusinessesBatchResponse
import com.tech.bazaar.talnevik.business.model.dto.BusinessDTO
import com.tech.bazaar.talnevik.business.model.dto.BusinessDetailDTO
import com.tech.bazaar.talnevik.location.model.LocationRequestModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The user's businesses on the core API: types, batch sync, location and the full download. */
interface BusinessApi {
    @GET("/v1/business/types")
    suspend fun getBusinessTypes(): Response<List<BusinessTypeResponseModel>>

    /**
     * The same request model and response type are used with POST here and with PUT below; only
     * the HTTP method separates the two calls.
     */
    @POST("/v1/business/batch")
    suspend fun syncBusinesses(@Body request: BusinessesBatchRequestModel): Response<BusinessesBatchResponse>

    @PUT("/v1/business/batch")
    suspend fun updateBusinesses(@Body request: BusinessesBatchRequestModel): Response<BusinessesBatchResponse>

    @PUT("/v1/business/{locationKey}/location")
    suspend fun updateLocation(@Path("locationKey") locationKey: String, @Body request: LocationRequestModel): Response<Unit>

    @GET("/v1/sync/initial")
    suspend fun fetchInitialSync(): Response<InitialSyncResponse>

    @GET("/v1/business")
    suspend fun getAllBusinesses(): Response<List<BusinessDTO>>

    /**
     * The three Usn values go out as query parameters for this business. All three are non-null
     * Long, so each call must supply every one of them.
     */
    @GET("/v1/business/{businessId}/incremental")
    suspend fun getBusinessIncremental(
        @Path("businessId") businessId: String,
        @Query("khataUsn") khataUsn: Long,
        @Query("transactionUsn") transactionUsn: Long,
        @Query("cashbookTransactionUsn") cashbookTransactionUsn: Long
    ): Response<BusinessDetailDTO>
}
