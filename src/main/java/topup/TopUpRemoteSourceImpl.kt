package topup

import app.topup.api.TopUpApi
import com.tech.bazaar.topup.data.remote.topup.request.TopUpRequestModel
import com.tech.bazaar.topup.data.remote.topup.request.TopUpTezCashRequestModel

/** Passes each call to the top-up API: endPoint is the paying wallet (digital) or the zone (availability). */
class TopUpRemoteSourceImpl(private val api: TopUpApi) : TopUpRemoteSource {
    override suspend fun submitTezCash(model: TopUpTezCashRequestModel) = api.createTezCashRequest(model)
    override suspend fun fetchAllRequests() = api.fetchAllRequests()
    override suspend fun submitTopUp(endPoint: String, model: TopUpRequestModel) = api.createDigitalRequest(endPoint, model)
    override suspend fun fetchWallets() = api.fetchWalletConfig()
    override suspend fun fetchOptions(endPoint: String) = api.fetchZoneConfig(endPoint)
}
