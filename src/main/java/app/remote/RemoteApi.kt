package app.remote

import app.model.enums.Telco
import com.tech.bazaar.airtime.data.remote.source.airtime.model.EasyLoadRequestModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageRequestDTO

interface RemoteApi {
    fun setRate(rate: Double)

    /**
     * These responses are star-projected, so callers can read the payload only as Any? and must
     * check its type.
     */
    suspend fun submitPackage(request: PackageRequestDTO): ApiResponse<*>
    suspend fun submitEasyLoad(request: EasyLoadRequestModel): ApiResponse<*>
    suspend fun fetchPage(page: Int, limit: Int): app.remote.model.PagedResponse<app.remote.model.Item>
    suspend fun fetchStatus(telco: Telco): ApiResponse<*>

    suspend fun getBalance(): ApiResponse<*>
    suspend fun fetchConfig(): app.remote.model.ServerConfig
    fun sync(analytics: app.telemetry.AirtimeTelemetry)
}
