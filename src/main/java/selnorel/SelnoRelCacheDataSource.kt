package selnorel

import app.billpayment.db.BillLocalDataSource
import app.result.Result
import com.tech.bazaar.billpayment.data.source.local.cache.selnoRel.entity.InquiredBill

class SelnoRelCacheDataSource(private val dataSource: BillLocalDataSource) : SelnoRelDataSource {

    /**
     * Clears the kept inquired bills.
     */
    override suspend fun clearInquiries() {
        dataSource.clearInquiries()
    }

    /**
     * Any exception from the local lookup becomes an Error with code 600; nothing is rethrown to
     * the caller.
     */
    override suspend fun getInquiredBill(reference: String): Result<InquiredBill, String, Int> = try {
        Result.Success(dataSource.getInquiredBillByConsumerNumber(reference)!!)
    } catch (e: Exception) {
        Result.Error("", 600)
    }

    override suspend fun saveInquiredBill(bill: InquiredBill) {
        dataSource.saveInquiredBill(bill)
    }
}
