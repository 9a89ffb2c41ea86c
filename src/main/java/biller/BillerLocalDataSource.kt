/*
 * Declares suspending cache access for billers, where reads return a Result holding either the
 * data or a String message with an Int code.
 */
package biller

import app.result.Result
import com.tech.bazaar.billpayment.data.source.local.cache.biller.entity.Biller

interface BillerLocalDataSource {
  suspend fun getBillersByCategoryId(categoryId: String): Result<List<Biller>, String,
      Int>

  suspend fun getBillers(): Result<List<Biller>, String, Int>
  suspend fun getBiller(reference: String): Result<Biller, String, Int>
  suspend fun clearBillers()
  suspend fun saveBillers(billers: List<Biller>)
}
