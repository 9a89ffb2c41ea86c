/*
 * Forwards each airtime call one-to-one to the service. There is no mapping or error handling, so
 * any exception reaches the caller.
 */
package remote

import airtime.api.AirtimeService
import app.model.enums.Telco
import com.tech.bazaar.airtime.data.remote.source.airtime.model.EasyLoadRequestModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageRequestDTO

class AirtimeRemoteSourceImpl(private val service: AirtimeService) : AirtimeRemoteSource {
    override suspend fun submitEasyLoad(easyLoadRequestModel: EasyLoadRequestModel) = service.postEasyLoad(easyLoadRequestModel)
    override suspend fun getTelcoConfiguration() = service.getTelcoConfiguration()
    override suspend fun submitPackage(packageRequestDTO: PackageRequestDTO) = service.postPackageTransaction(packageRequestDTO)
    /**
     * fetchStatus maps to the service's package listing for the given network.
     */
    override suspend fun fetchStatus(telco: Telco) = service.getTelcoPackage(telco)
    override suspend fun fetchPage(pageNo: Int, pageSize: Int) = service.getTransactionHistory(pageNo, pageSize)
    override suspend fun getAnalytics() = service.getAnalytics()
}
