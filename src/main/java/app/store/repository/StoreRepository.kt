/*
 * Contract for a store kept locally and obtained remotely; suspend calls return a Result, while
 * the plain calls work on the local copy.
 */
package app.store.repository

import model.Store
import model.StoreDetails
import network.Result

interface StoreRepository {
    fun getCurrentStore(): StoreDetails?
    suspend fun loadStore(): Result<StoreDetails>
    fun saveStore(store: StoreDetails)
    suspend fun createStore(
        address: String, city: String,
        lat: Double, lng: Double
    ): Result<StoreDetails>

    suspend fun fetchStore(): Result<StoreDetails>
    fun setStoreListener(listener: Store)
}
