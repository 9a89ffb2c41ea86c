package billing.provider

import app.result.Result
import com.tech.bazaar.billpayment.domain.entity.allavex.TalvaVelDetail

/**
 * Every call suspends and returns a Result with String and Int type arguments beside the value.
 */
interface TalvaVelService {
    suspend fun fetchAllaVex(): Result<List<TalvaVelDetail>, String, Int>
    suspend fun fetchTalvaVelDetail(id: String): Result<TalvaVelDetail, String, Int>
    suspend fun searchAllaVex(query: String): Result<List<TalvaVelDetail>, String, Int>
}
