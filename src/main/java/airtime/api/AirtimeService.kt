/*
 * Declares the airtime HTTP endpoints as a Retrofit interface: reads for a telco's packages, paged
 * transaction history, telco configuration and analytics, and posts for a package transaction or
 * an easy-load request sent as the body. Every method is a suspend function returning Response, so
 * a non-2xx status comes back as an unsuccessful Response rather than an exception, and callers
 * must check isSuccessful before reading body. The two posts return Response<Void?>, so only the
 * status tells the outcome.
 */
package airtime.api

import app.model.enums.Telco
import com.tech.bazaar.airtime.data.remote.source.airtime.model.AnalyticsResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.EasyLoadRequestModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.GetTelcoConfigurationResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageInfoResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageRequestDTO
import com.tech.bazaar.airtime.data.remote.source.airtime.model.TransactionHistoryResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths with a leading slash resolve from the host root and drop any path in the base URL, while
 * the history path has none and is resolved relative to it; history sends pageNumber and pageSize
 * exactly as given, with no defaults.
 */
interface AirtimeService {

    /*
    * Fetch packages of a telco
    * */
    @GET("/v1/airtime/telco/package/{telcoId}")
    suspend fun getTelcoPackage(
        @Path("telcoId") telcoId: Telco
    ): Response<PackageInfoResponseModel>

    /*
    * Fetch transaction history
    * */
    @GET("v1/airtime/history")
    suspend fun getTransactionHistory(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<TransactionHistoryResponseModel>

    /*
    * Fetch telco configuration from server
    * */
    @GET("/v1/airtime/telco/config")
    suspend fun getTelcoConfiguration(): Response<GetTelcoConfigurationResponseModel>

    /*
    * Fetch analytics data from server
    * */
    @GET("/v1/airtime/history/analytics")
    suspend fun getAnalytics(): Response<AnalyticsResponseModel>

    /*
    * Post a package transaction
    * */
    @POST("/v1/airtime/transaction/package")
    suspend fun postPackageTransaction(
        @Body packageRequestDTO: PackageRequestDTO
    ): Response<Void?>

    /*
    * Post easy load request model
    * */
    @POST("/v1/airtime/transaction/easyload")
    suspend fun postEasyLoad(
        @Body easyLoadModel: EasyLoadRequestModel
    ): Response<Void?>
}
