/*
 * Declares a suspending search returning categories or an error message with an Int code.
 */
package search.repo

import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import result.Result

interface SearchRepository {
    suspend fun search(query: String): Result<List<CategoryModel>, String, Int>
}
