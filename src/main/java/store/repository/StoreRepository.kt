/*
 * Suspending contract for creating and fetching the store, returning raw Retrofit responses so
 * callers check status and body themselves.
 */
package store.repository

import com.calvetec.tech.obvalia.data.datasource.remote.store.request.StoreCreationRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.store.response.StoreResponseDataDto
import retrofit2.Response

interface StoreRepository {
    suspend fun createStore(dto: StoreCreationRequestDto): Response<StoreResponseDataDto>
    suspend fun fetchStore(): Response<StoreResponseDataDto>
}
