package domain

import com.google.gson.Gson
import com.tech.bazaar.common.network.NoConnectivityException
import com.tech.bazaar.topup.data.remote.topup.request.TopUpTezCashRequestModel
import com.tech.bazaar.topup.data.remote.topup.response.TopUpTezCashResponseModel
import compose.runtime.ErrorMapper
import topup.TopUpRepository
import network.Result
import payment.PaymentMode
import topup.TopUpFacade

/**
 * Sends the cash request for the shop's zone (the one kept with the top-up state); the answer is
 * the request with its number and PIN, or the server's message and code.
 */
class TopUpOptionsRepositoryImpl(topUpFacade: TopUpFacade, gson: Gson) : TopUpOptionsRepository {

    private val repository: TopUpRepository = topUpFacade
    private val errorMapper = ErrorMapper(gson)

    override suspend fun submit(paymentMode: PaymentMode, amount: Double, address: String): Result<TopUpTezCashResponseModel> = try {
        val response = repository.submitTezCash(TopUpTezCashRequestModel(paymentMode, amount, repository.title))
        val request = response.body()?.responseData
        if (response.isSuccessful && request != null) {
            Result.Success(request)
        } else {
            val error = errorMapper.parseError(response.errorBody())
            Result.Failure(error.message, error.code)
        }
    } catch (e: Exception) {
        if (e is NoConnectivityException) Result.NoConnectivity()
        else Result.Failure(e.localizedMessage.orEmpty())
    }
}
