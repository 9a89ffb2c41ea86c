/*
 * Declares suspending operations to clear inquired bills, save one, and look one up by reference,
 * with the lookup wrapped in a Result.
 */
package billinquiry

import app.result.Result
import com.tech.bazaar.billpayment.data.source.local.cache.billInquiry.entity.InquiredBill

interface BillInquiryDataSource {
    suspend fun clearInquiries()
    suspend fun getInquiredBill(reference: String): Result<InquiredBill, String, Int>
    suspend fun saveInquiredBill(bill: InquiredBill)
}
