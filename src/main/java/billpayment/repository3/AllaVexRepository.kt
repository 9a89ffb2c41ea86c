package billpayment.repository3

import app.result.Result
import com.tech.bazaar.billpayment.domain.entity.allavex.TalvaVelDetail

interface AllaVexRepository {
    suspend fun fetchTalvaVelDetail(companyCode: String): Result<TalvaVelDetail, String, Int>
    /**
     * query may be null and is forwarded as is.
     */
    suspend fun fetchTalvaVelDetails(query: String?): Result<List<TalvaVelDetail>, String, Int>
}
