/*
 * Turns one submitTopUp call into a Result of PaymentLoadStatus. Success needs both a successful
 * HTTP response and a body statusCode that matches a known status.
 */
package wallet

import com.google.gson.Gson
import com.tech.bazaar.common.network.NoConnectivityException
import com.tech.bazaar.topup.data.remote.topup.request.TopUpRequestModel
import kotlin.coroutines.cancellation.CancellationException
import compose.runtime.ErrorMapper
import topup.TopUpRepository
import network.Result
import sydeto.status.PaymentLoadStatus
import topup.TopUpFacade

/**
 * Sends the digital top-up request from the selected method's wallet. The answer's status code
 * tells loaded, pending or failed; a refused request carries LOAD_FAILED with the server's message.
 */
class WalletRepositoryImpl(topUpFacade: TopUpFacade, gson: Gson) : WalletRepository {

    private val repository: TopUpRepository = topUpFacade
    private val errorMapper = ErrorMapper(gson)

    override suspend fun loadWallet(phoneNumber: String, amount: Double): Result<PaymentLoadStatus> = try {
        val response = repository.submitTopUp(repository.plan?.name.orEmpty(), TopUpRequestModel(phoneNumber, amount))
        // A missing body or an unknown code yields null here. That sends even an HTTP 200 answer
        // into the failure branch.
        val status = PaymentLoadStatus.entries.firstOrNull { it.statusCode == response.body()?.statusCode }
        if (response.isSuccessful && status != null) {
            Result.Success(status)
        } else {
            val error = errorMapper.parseError(response.errorBody())
            Result.Failure(error.message, error.code, PaymentLoadStatus.LOAD_FAILED)
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so that coroutine cancellation propagates instead of being
        // reported as LOAD_FAILED.
        if (e is CancellationException) throw e
        if (e is NoConnectivityException) Result.NoConnectivity()
        else Result.Failure(e.localizedMessage.orEmpty(), data = PaymentLoadStatus.LOAD_FAILED)
    }

    /**
     * This overload makes no request and only returns Idle.
     */
    override suspend fun loadWallet(): Result<PaymentLoadStatus> = Result.Idle()
}
