/*
 * Declares the remote operations behind airtime: submitting purchases, reading paged transaction
 * history, per-telco status, configuration and analytics. Every call that reaches the network is
 * suspending and returns an ApiResponse wrapper. setRate and sync are plain functions, so callers
 * need no coroutine to use them.
 */
package app.remote

import app.model.enums.Telco
import com.tech.bazaar.airtime.data.remote.source.airtime.model.AnalyticsResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.GetTelcoConfigurationResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageInfoResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.TransactionHistoryResponseModel
import io.AirtimeAnalytics
import com.tech.bazaar.airtime.data.remote.source.airtime.model.EasyLoadRequestModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageRequestDTO

interface RemoteApi {
    fun setRate(rate: Double)

    /**
     * A bought package or easyload answers with no body: callers read only its status and error.
     */
    suspend fun submitPackage(request: PackageRequestDTO): ApiResponse<*>
    /**
     * Typed ApiResponse<*> like submitPackage, so callers read only its status and error.
     */
    suspend fun submitEasyLoad(request: EasyLoadRequestModel): ApiResponse<*>
    /**
     * pageNo and pageSize pick a single page; any paging rules belong to the implementation.
     */
    suspend fun fetchPage(pageNo: Int, pageSize: Int): ApiResponse<TransactionHistoryResponseModel>
    /**
     * Status is requested for one Telco at a time.
     */
    suspend fun fetchStatus(telco: Telco): ApiResponse<PackageInfoResponseModel>

    suspend fun getTelcoConfiguration(): ApiResponse<GetTelcoConfigurationResponseModel>
    suspend fun getAnalytics(): ApiResponse<AnalyticsResponseModel>
    fun sync(analytics: AirtimeAnalytics)
}
