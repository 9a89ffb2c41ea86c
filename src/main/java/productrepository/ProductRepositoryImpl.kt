/*
 * Fetches products for a category from the remote API and turns the outcome into a Result: mapped
 * products on success, or a message and code taken from the error body, an HTTP exception or an
 * I/O failure.
 */
package productrepository

import app.mapper.toProductListingRequest
import app.mapper.toProductModel
import app.product.GetProductByCategoryInput
import com.calvetec.tech.obvalia.data.datasource.remote.product.response.ProductResponseDto
import compose.runtime.ErrorMapper
import java.io.IOException
import mart.api.KhataMartApi
import product.Product
import result.Result
import retrofit2.HttpException
import retrofit2.Response

class ProductRepositoryImpl(
    private val api: KhataMartApi,
    private val errorParser: ErrorMapper
) : ProductRepository {

    override suspend fun getProductsByCategory(input: GetProductByCategoryInput): Result<List<Product>, String, Int> {
        return try {
            val productListingRequest = input.toProductListingRequest()
            val apiResponse: Response<List<ProductResponseDto>> = api.listProducts(input.categoryId, productListingRequest)
            // Success needs both a successful status and a non-null body; a successful response
            // with no body falls into the error branch and is parsed as an error.
            if (apiResponse.isSuccessful && apiResponse.body() != null) {
                Result.Success(data = apiResponse.body()!!.map { it.toProductModel() })
            } else {
                val errorResponse = errorParser.parseError(apiResponse.errorBody())
                Result.Error(message = errorResponse.message, code = errorResponse.code)
            }
        } catch (httException: HttpException) {
            // A thrown HTTP failure keeps its status code, so callers get, for example, 404
            // together with the exception message.
            Result.Error(message = httException.message.toString(), code = httException.code())
        } catch (ex: IOException) {
            // Connection failures are reported with code 100
            Result.Error(message = ex.localizedMessage ?: "", code = 100)
        }
    }

}
