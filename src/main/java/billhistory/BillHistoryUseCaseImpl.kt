/*
 * Loads bill history one page at a time and returns every bill loaded so far, grouped under
 * formatted date labels. Each call fetches the next page from the history repository, then the
 * billers, and turns the first failure into an error carrying its message and code. Each bill
 * takes the logo and category of the biller that shares its provider id, or empty strings if none
 * does. The flag reports whether the page came back full.
 */
package billhistory

import app.billpayment.theme2.DateFormat as DateFormat2
import app.result.Result
import app.util3.AppUtils
import billpayment.repository2.BillHistoryRepositoryImpl
import biller.repository.BillerRepositoryImpl
import billing.history.BillHistoryItem
import java.text.SimpleDateFormat
import java.util.Locale

class BillHistoryUseCaseImpl(
    private val historyRepository: BillHistoryRepositoryImpl,
    private val providerRepository: BillerRepositoryImpl
): BillHistoryUseCase {
    private var bills: List<BillHistoryItem> = ArrayList()
    /**
     * Integer division of the held count by 15 picks the page, so 30 held bills request page 2,
     * while 20 held bills would request page 1 again.
     */
    override suspend fun getBillHistory(filter: DateFormat2): Result<Pair<Map<String, List<BillHistoryItem>>, Boolean>, String, Int> {
        // next page of 15, after the bills loaded so far
        val billHistoryResult = historyRepository.getBillHistory((bills.size) / 15,15)
        if(billHistoryResult is Result.Error) {
            return Result.Error(billHistoryResult.message,billHistoryResult.code);
        }

        val newBills = (billHistoryResult as Result.Success).data

        val billerResult = providerRepository.fetchBillers()
        if(billerResult is Result.Error)
            return Result.Error(billerResult.message,billerResult.code);

        val billers = (billerResult as Result.Success).data

        var data = if(bills.isNotEmpty()) (bills + newBills).toMutableList() else newBills.toMutableList();
        kotlin.runCatching { bills = data }
        data.forEach{
            it.logo = billers.find { q-> q.id == it.providerId }?.logo ?: ""
            it.category = billers.find { q-> q.id == it.providerId }?.category ?: ""
        }

        // Bills with a missing or unparsable date fall under the empty-string key.
        var groups: Map<String, List<BillHistoryItem>> = data.groupBy { item ->
            val date = item.date?.let { kotlin.runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(it) }.getOrNull() }
            val date_key = date?.let { AppUtils.formatDayWithPattern(filter.outputFormat,date) }
            if(filter.allCaps) date_key?.uppercase() ?: ""
            else date_key ?: ""
        }

        return Result.Success(Pair(first=groups,second= newBills.count() >= 15))
    }
}
