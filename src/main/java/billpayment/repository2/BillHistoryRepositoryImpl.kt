/*
 * Loads one page of bill history through the gateway and turns every outcome into a Result.
 * Responses with data are mapped by BillMappers into a list. Failed responses are parsed by the
 * error parser into a message and code. HTTP and IO exceptions thrown during the call become
 * errors too.
 */
package billpayment.repository2

import billing.history.BillHistoryItem
import app.billhistory.BillHistoryRepository
import app.gateway.DelegatingGateway
import app.result.Result
import compose.runtime.ErrorMapper as ErrorParser
import billmapping.BillMappers
import retrofit2.HttpException
import java.io.IOException

class BillHistoryRepositoryImpl(
    private val api: DelegatingGateway,
    private val errorParser: ErrorParser
) : BillHistoryRepository {
    override suspend fun getBillHistory(pageNum: Int, amount: Int): Result<List<BillHistoryItem>, String, Int> {
        return try {
            val response = api.fetch(pageNum, amount)
            val body = response.body()
            // Both the response body and its inner body must be non-null, so a successful response
            // without data still takes the error branch.
            if (response.isSuccessful && body?.body != null) {
                val mappedData = BillMappers.mapBillHistory(body.body)
                Result.Success(mappedData)
            } else {
                val errorResponse = errorParser.parse(response.errorBody())
                Result.Error(
                    message = errorResponse.message,
                    code = errorResponse.code
                )
            }
        } catch (e: HttpException) {
            Result.Error(
                message = "${e.message}",
                code = e.code()
            )
        } catch (e: IOException) {
            // IO failures get the fixed code 100 and an empty message when none is given.
            Result.Error(
                message = e.localizedMessage ?: "",
                code = 100
            )
        }
    }
}
