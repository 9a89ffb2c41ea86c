package billing.provider

import app.result.Result
import com.tech.bazaar.billpayment.domain.entity.biller.BillerDetail

/**
 * Every call suspends and returns a Result with String and Int type arguments beside the value.
 */
interface BillerService {
    suspend fun fetchBillers(): Result<List<BillerDetail>, String, Int>
    suspend fun fetchBillerDetail(id: String): Result<BillerDetail, String, Int>
    suspend fun searchBillers(query: String): Result<List<BillerDetail>, String, Int>
}
