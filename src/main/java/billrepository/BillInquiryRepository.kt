package billrepository

import app.billpay.BillDetail
import app.result.Result

/**
 * Looks a bill up at the biller and keeps it, then reads the kept bill by its consumer number.
 */
interface BillInquiryRepository {
    suspend fun inquireBill(billProduct: String, consumerNumber: String): Result<BillDetail, String, Int>
    suspend fun getInquiredBill(billId: String): Result<BillDetail, String, Int>
}
