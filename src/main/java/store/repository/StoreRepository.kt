package store.repository

import com.calvetec.tech.obvalia.data.datasource.remote.store.request.StoreCreationRequestDto

/**
 * Both calls suspend, so they must be made from a coroutine.
 */
interface StoreRepository {
    suspend fun createStore(dto: StoreCreationRequestDto)
    suspend fun fetchStore()
}
