/*
 * Calls the remote API for airtime analytics or telco configurations and turns each response into
 * an ApiResult. Both methods take the same path: read responseData from the body, and return a
 * ServerError with the mapped message and HTTP code if the call failed or no data came back.
 * Otherwise they wrap the data in DataResult. IOExceptions are caught and returned as results, not
 * thrown.
 */
package app.airtime.usecase

import app.airtime.mapper.toTelcoConfigs
import app.remote.RemoteApi
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.common.network.NoConnectivityException
import io.AirtimeAnalytics
import java.io.IOException
import compose.runtime.ErrorMapper
import result2.ApiResult

class AirtimeUseCaseImpl(
    private val remote: RemoteApi,
    private val errorMapper: ErrorMapper
) : AirtimeUseCase {

    override suspend fun getAirtimeUserAnalytics(): ApiResult<AirtimeAnalytics> {
        return try {
            val response = remote.getAnalytics()
            val data = response.body()?.responseData
            if (response.isSuccessful().not() || data == null) {
                val error = errorMapper.parse(response.errorBody())
                return ApiResult.ServerError(message = error.message, code = response.code())
            }
            // remote.sync runs only on this success path, and receives the same object that then
            // goes into DataResult.
            AirtimeAnalytics(
                sales = data.totalSales,
                profit = data.totalProfit
            ).also { remote.sync(it) }.let { ApiResult.DataResult(data = it) }
        } catch (error: IOException) {
            // A connectivity failure yields Empty rather than an error; any other IO failure gives
            // a ServerError with no code argument.
            if (error is NoConnectivityException) ApiResult.Empty()
            else ApiResult.ServerError(message = error.localizedMessage.orEmpty())
        }
    }

    override suspend fun getTelcoConfigurations(): ApiResult<List<TelcoConfig>> {
        return try {
            val response = remote.getTelcoConfiguration()
            val data = response.body()?.responseData
            if (response.isSuccessful().not() || data == null) {
                val error = errorMapper.parse(response.errorBody())
                return ApiResult.ServerError(message = error.message, code = response.code())
            }
            ApiResult.DataResult(data = data.toTelcoConfigs())
        } catch (error: IOException) {
            if (error is NoConnectivityException) ApiResult.Empty()
            else ApiResult.ServerError(message = error.localizedMessage.orEmpty())
        }
    }
}
