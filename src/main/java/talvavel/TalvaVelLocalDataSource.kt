package talvavel

import app.result.Result
import com.tech.bazaar.billpayment.data.source.local.cache.talvavel.entity.Biller

/**
 * Cache-side access to billers. Reads report failures as Result.Error with a String message and an
 * Int code.
 */
interface TalvaVelLocalDataSource {
  suspend fun getAllaVexByCategoryId(categoryId: String): Result<List<Biller>, String,
      Int>

  suspend fun getAllaVex(): Result<List<Biller>, String, Int>
  suspend fun getTalvaVel(reference: String): Result<Biller, String, Int>
  suspend fun clearAllaVex()
  suspend fun saveAllaVex(allaVex: List<Biller>)
}
