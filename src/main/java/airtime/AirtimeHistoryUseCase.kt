/*
 * Contract for loading one page of transaction history as an ApiResult.
 */
package airtime

import app.transactions.TransactionHistory
import result2.ApiResult

interface AirtimeHistoryUseCase {
    suspend fun getAirtimeHistory(
        pageIndex: Int,
        pageSize: Int
    ): ApiResult<List<TransactionHistory>>
}
