/*
 * Declares store access: a synchronous snapshot and validity check, plus suspend fetch and create
 * returning Result.
 */
package app.store

import app.model2.Store
import app.store.create.CreateStoreInput
import result.Result

interface OrderDataSource {
    fun getSnapshot(): Store?
    /**
     * Saves the store as the local copy.
     */
    fun isValid(store: Store): Boolean

    suspend fun getStore(): Result<Store, String, Int>
    suspend fun createStore(input: CreateStoreInput): Result<Store, String, Int>
}
