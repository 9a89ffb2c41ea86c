/*
 * Refreshes the cart through the API and turns every outcome into a Result: a mapped cart model on
 * success, otherwise an error message and code.
 */
package app.cart

import cart.model.RefreshCartInput
import cart2.RefreshCartOutput
import app.mapper.toCartModel
import app.mapper.toRefreshCartRequest
import app.query.Querier
import compose.runtime.ErrorMapper
import mart.api.KhataMartApi
import result.Result
import retrofit2.HttpException
import java.io.IOException

class CartRepositoryImpl(
    private val api: KhataMartApi,
    private val errorMapper: ErrorMapper,
) : Querier {
    override suspend fun query(parameters: RefreshCartInput): Result<RefreshCartOutput, String, Int> =
        try {
            with(api.refreshCart(parameters.toRefreshCartRequest())) {
                val responseBody = this.body()
                // A success status with a null body still goes to the error branch, where the
                // error mapper parses the error body.
                if (this.isSuccessful && responseBody != null) {
                    Result.Success(responseBody.toCartModel())
                } else {
                    val error = errorMapper.parseError(this.errorBody())
                    Result.Error(error.message, error.code)
                }
            }
        } catch (e: HttpException) {
            Result.Error(e.message.toString(), e.code())
        } catch (e: IOException) {
            // I/O failures have no HTTP status, so code 100 is reported, with an empty message
            // when none exists.
            Result.Error(e.localizedMessage ?: "", 100)
        }
}
