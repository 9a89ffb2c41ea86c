/*
 * Loads one page of transaction history from the remote API and turns each outcome into an
 * ApiResult. A successful response that carries data is mapped to transaction items. Any other
 * response becomes a ServerError, using the parsed error message and the HTTP status code. IO
 * failures become Empty when there is no connectivity, and a ServerError otherwise.
 */
package airtime

import app.airtime.mapper.toTransactionItems
import app.remote.RemoteApi
import app.transactions.TransactionHistory
import com.tech.bazaar.common.network.NoConnectivityException
import compose.runtime.ErrorParser
import result2.ApiResult
import java.io.IOException

class TransactionHistoryUseCaseImpl(
    private val airtimeRepository: RemoteApi,
    private val errorParser: ErrorParser,
) : AirtimeHistoryUseCase {

    override suspend fun getAirtimeHistory(
        pageIndex: Int,
        pageSize: Int
    ): ApiResult<List<TransactionHistory>> {
        // Only IOException is caught, so any other exception from the fetch or the mapping reaches
        // the caller.
        return try {
            val response = airtimeRepository.fetchPage(
                pageNo = pageIndex,
                pageSize = pageSize
            )
            val resultList = response.body()
            // A successful status whose body or responseData is null still falls through to the
            // error branch.
            if (response.isSuccessful && resultList?.responseData != null) {
                // Map the response data to transaction history items
                ApiResult.DataResult(
                    resultList.responseData.toTransactionItems()
                )
            } else {
                val error = errorParser.parse(response.errorBody())
                ApiResult.ServerError(
                    message = error.message,
                    code = response.raw().code
                )
            }
        } catch (e: IOException) {
            // Handle IOException specifically
            when (e) {
                is NoConnectivityException -> ApiResult.Empty()
                else -> ApiResult.ServerError(message = e.localizedMessage.orEmpty())
            }
        }
    }
}
