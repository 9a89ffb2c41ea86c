/*
 * Declares a suspending local cache for bill payment. It saves and clears billers and finds them
 * by category, by id or all at once. It saves inquired bills, finds one by consumer number and
 * clears them.
 */
package app.billpayment.db

import com.tech.bazaar.billpayment.data.source.local.cache.billInquiry.entity.InquiredBill
import com.tech.bazaar.billpayment.data.source.local.cache.biller.entity.Biller

interface BillLocalDataSource {

    suspend fun getBillersByCategory(category: String): List<Biller>
    suspend fun saveInquiredBill(item: InquiredBill)
    suspend fun getInquiredBillByConsumerNumber(consumerNumber: String): InquiredBill?
    suspend fun clearInquiries()

    suspend fun getBillerById(billerId: String): Biller?
    suspend fun getBillers(): List<Biller>
    suspend fun saveBillers(items: List<Biller>)
    suspend fun clearBillers()
}
