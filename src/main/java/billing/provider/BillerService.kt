package billing.provider

import app.result.Result
import com.tech.bazaar.billpayment.domain.entity.allavex.BillerDetail

/**
 * Every call suspends and returns a Result with String and Int type arguments beside the value.
 */
interface BillerService {
    suspend fun fetchAllaVex(): Result<List<BillerDetail>, String, Int>
    suspend fun fetchBillerDetail(id: String): Result<BillerDetail, String, Int>
    suspend fun searchAllaVex(query: String): Result<List<BillerDetail>, String, Int>
}
