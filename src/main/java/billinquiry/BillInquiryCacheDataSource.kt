/*
 * Serves inquired bills by passing each call straight to a BillLocalDataSource, and turns a failed
 * or empty lookup into an error result instead of letting it escape.
 */
package billinquiry

import app.billpayment.db.BillLocalDataSource
import app.result.Result
import com.tech.bazaar.billpayment.data.source.local.cache.billInquiry.entity.InquiredBill

class BillInquiryCacheDataSource(private val dataSource: BillLocalDataSource) : BillInquiryDataSource {

    /**
     * Clears the kept inquired bills.
     */
    override suspend fun clearInquiries() {
        dataSource.clearInquiries()
    }

    override suspend fun getInquiredBill(reference: String): Result<InquiredBill, String, Int> = try {
        // A null lookup throws at !! and lands in the catch, as does any exception raised by the
        // local source.
        Result.Success(dataSource.getInquiredBillByConsumerNumber(reference)!!)
    } catch (e: Exception) {
        Result.Error("", 600)
    }

    override suspend fun saveInquiredBill(bill: InquiredBill) {
        dataSource.saveInquiredBill(bill)
    }
}
