package search.repo

import m9.CategoryModel2
import result.Result
import w9.SearchDataSource

/**
 * Passes the data source result through without mapping or caching.
 */
class SearchRepositoryImpl(val dataSource: SearchDataSource) : SearchRepository {
    override suspend fun search(query: String): Result<List<CategoryModel2>, String, Int> {
        return dataSource.search(query)
    }
}
