/*
 * Implements search by handing the query straight to the data source and returning its Result
 * unchanged.
 */
package search.repo

import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import result.Result

class SearchRepositoryImpl(val dataSource: SearchDataSource) : SearchRepository {
    override suspend fun search(query: String): Result<List<CategoryModel>, String, Int> {
        return dataSource.search(query)
    }
}
