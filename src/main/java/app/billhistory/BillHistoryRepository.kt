/*
 * Declares a suspending, paged fetch of bill history items that returns a Result.
 */
package app.billhistory

import app.result.Result
import billing.history.BillHistoryItem

interface BillHistoryRepository {

    suspend fun getBillHistory(
        pageNum: Int,
        amount: Int
    ): Result<List<BillHistoryItem>, String, Int>
}
