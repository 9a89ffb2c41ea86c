package search.repo

import m9.CategoryModel2
import result.Result

interface SearchRepository {
    /**
     * Returns Success with matching categories, or Error with a message and an Int code.
     */
    suspend fun search(query: String): Result<List<CategoryModel2>, String, Int>
}
