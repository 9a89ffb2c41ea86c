/*
 * Adapts BillLocalDataSource to BillerLocalDataSource by wrapping each read in a Result. A null
 * list becomes an empty Success, and any exception becomes an Error with code 600 and its
 * localized message or an empty string. clearBillers and saveBillers pass straight through, so
 * their exceptions reach the caller.
 */
package biller

import app.billpayment.db.BillLocalDataSource
import app.result.Result
import com.tech.bazaar.billpayment.data.source.local.cache.biller.entity.Biller

class BillerLocalDataSourceImpl(
  private val localSource: BillLocalDataSource
) : BillerLocalDataSource {

  override suspend fun getBillersByCategoryId(categoryId: String): Result<List<Biller>,
      String, Int> {
    return try {
      val billers = localSource.getBillersByCategory(categoryId)
      Result.Success(billers ?: listOf())
    } catch (ex: Exception) {
      Result.Error(ex.localizedMessage ?: "", 600)
    }

  }

  override suspend fun getBillers(): Result<List<Biller>, String, Int> {
    return try {
      val billers = localSource.getBillers()
      Result.Success(billers ?: listOf())
    } catch (ex: Exception) {
      Result.Error(ex.localizedMessage ?: "", 600)
    }
  }

  override suspend fun getBiller(reference: String): Result<Biller, String, Int> {
    return try {
      var biller = localSource.getBillerById(reference)
      // A missing biller gives an Error with code 404 and an empty message, which keeps it apart
      // from the 600 used for thrown exceptions.
      biller?.let {
        Result.Success(it)
      } ?: Result.Error("", 404)
    } catch (ex: Exception) {
      Result.Error(ex.localizedMessage ?: "", 600)
    }
  }

  override suspend fun clearBillers() {
    localSource.clearBillers()
  }

  override suspend fun saveBillers(billers: List<Biller>) {
    localSource.saveBillers(billers)
  }
}
