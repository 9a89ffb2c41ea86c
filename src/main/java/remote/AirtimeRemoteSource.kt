/*
 * Contract for the airtime service calls. Each returns the raw ApiResponse, so callers check the
 * status and the error body themselves.
 */
package remote

import app.model.enums.Telco
import app.remote.ApiResponse
import com.tech.bazaar.airtime.data.remote.source.airtime.model.AnalyticsResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.EasyLoadRequestModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.GetTelcoConfigurationResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageInfoResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageRequestDTO
import com.tech.bazaar.airtime.data.remote.source.airtime.model.TransactionHistoryResponseModel

/** The airtime calls of the wallet API, as AirtimeRepositoryImpl hands them on. */
interface AirtimeRemoteSource {
    /**
     * Purchase calls have Void? bodies, so their outcome is read from the HTTP status alone.
     */
    suspend fun submitEasyLoad(easyLoadRequestModel: EasyLoadRequestModel): ApiResponse<Void?>
    suspend fun getTelcoConfiguration(): ApiResponse<GetTelcoConfigurationResponseModel>
    suspend fun submitPackage(packageRequestDTO: PackageRequestDTO): ApiResponse<Void?>
    /**
     * Returns the package list for the given network.
     */
    suspend fun fetchStatus(telco: Telco): ApiResponse<PackageInfoResponseModel>
    /**
     * pageNo and pageSize are passed on unchanged; the paging rules are the service's.
     */
    suspend fun fetchPage(pageNo: Int, pageSize: Int): ApiResponse<TransactionHistoryResponseModel>
    suspend fun getAnalytics(): ApiResponse<AnalyticsResponseModel>
}
