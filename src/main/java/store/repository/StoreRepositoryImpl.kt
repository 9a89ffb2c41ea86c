/*
 * Delegates both store operations straight to the API data source, with no mapping.
 */
package store.repository

import com.calvetec.tech.obvalia.data.datasource.remote.store.request.StoreCreationRequestDto
import mart.api.KhataMartApi

class StoreRepositoryImpl(private val dataSource: KhataMartApi) : StoreRepository {
    /**
     * Return type comes from the delegate call.
     */
    override suspend fun createStore(dto: StoreCreationRequestDto) = dataSource.createStore(dto)

    override suspend fun fetchStore() = dataSource.getStore()
}
