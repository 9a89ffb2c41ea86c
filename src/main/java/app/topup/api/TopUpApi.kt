/*
 * Declares the Retrofit endpoints for top-up: wallet config, zone availability, the request list,
 * and creating digital or cash requests. Every call suspends and returns a Response, so HTTP error
 * statuses reach callers for inspection instead of being thrown.
 */
package app.topup.api

import com.tech.bazaar.topup.data.remote.topup.request.TopUpRequestModel
import com.tech.bazaar.topup.data.remote.topup.request.TopUpTezCashRequestModel
import com.tech.bazaar.topup.data.remote.topup.response.TopUpCashResponseModel
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import com.tech.bazaar.topup.data.remote.topup.response.TopUpAvailabilityResponseDto
import com.tech.bazaar.topup.data.remote.topup.response.TopUpConfigResponseDto
import com.tech.bazaar.topup.data.remote.topup.response.TopUpResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface TopUpApi {

    /**
     * Leading slashes make these paths resolve from the host root, dropping any path in the base
     * URL.
     */
    @GET("/v1/wallet/config")
    suspend fun fetchWalletConfig(): Response<TopUpConfigResponseDto>

    /**
     * Retrofit URL-encodes zoneId before substituting it into the path.
     */
    @GET("/v1/topup/config/{zoneId}")
    suspend fun fetchZoneConfig(
        @Path("zoneId") zoneId: String
    ): Response<TopUpAvailabilityResponseDto>

    @GET("/v1/topup/requests/all")
    suspend fun fetchAllRequests(): Response<RequestListResponseModel?>

    /**
     * The wallet is identified by a request header, while the request details go in the JSON body.
     */
    @POST("/v1/topup/digital/request")
    suspend fun createDigitalRequest(
        @Header("walletId") walletId: String,
        @Body topUpRequestModel: TopUpRequestModel
    ): Response<TopUpResponseModel?>

    /** A cash (agent) or Tez Cash request: the answer carries the request number and its PIN. */
    @POST("/v1/topup/cash/request")
    suspend fun createTezCashRequest(@Body model: TopUpTezCashRequestModel): Response<TopUpCashResponseModel>
}
