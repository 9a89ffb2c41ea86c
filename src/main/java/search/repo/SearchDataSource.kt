/*
 * Loads one city's categories and folds each outcome into a Result: mapped categories on success,
 * the parsed error body's message and code on a failed response, and the exception's message with
 * a code when the call throws.
 */
package search.repo

import app.mapper.categoryToModel
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import compose.runtime.ErrorMapper
import mart.api.KhataMartApi
import result.Result
import retrofit2.HttpException
import java.io.IOException

/** The shop's categories of one city, read from [KhataMartApi]. */
class SearchDataSource(private val api: KhataMartApi, private val errorMapper: ErrorMapper) {
    suspend fun search(cityId: String): Result<List<CategoryModel>, String, Int> =
        try {
            val response = api.getCategories(cityId)
            val body = response.body()
            // A successful response with no body also takes the error branch.
            if (response.isSuccessful && body != null) {
                Result.Success(body.categories.map { categoryToModel(it) })
            } else {
                val error = errorMapper.parseError(response.errorBody())
                Result.Error(error.message, error.code)
            }
        } catch (e: HttpException) {
            Result.Error(e.message.toString(), e.code())
        } catch (e: IOException) {
            Result.Error(e.localizedMessage ?: "", 100)
        }
}
