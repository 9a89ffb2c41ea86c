/*
 * Declares the contract for loading bill history grouped by date label, with a flag saying whether
 * more pages remain.
 */
package billhistory

import app.billpayment.theme2.DateFormat as DateFormat2
import app.result.Result
import billing.history.BillHistoryItem

interface BillHistoryUseCase {
    suspend fun getBillHistory(filter: DateFormat2): Result<Pair<Map<String, List<BillHistoryItem>>, Boolean>, String, Int>
}
