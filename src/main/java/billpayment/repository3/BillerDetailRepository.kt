/*
 * Declares suspending fetches of one biller detail by company code, or of a list by an optional
 * query.
 */
package billpayment.repository3

import app.result.Result
import com.tech.bazaar.billpayment.domain.entity.biller.BillerDetail

interface BillerDetailRepository {
    suspend fun fetchBillerDetail(companyCode: String): Result<BillerDetail, String, Int>
    suspend fun fetchBillerDetails(query: String?): Result<List<BillerDetail>, String, Int>
}
