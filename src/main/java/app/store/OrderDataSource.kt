package app.store

import app.model2.Store
import app.store.create.CreateStoreInput
import result.Result

interface OrderDataSource {
    fun getSnapshot(): Store
    /**
     * Nullable result, so callers must handle null as well as true and false.
     */
    fun isValid(store: Store): Boolean?

    suspend fun fetchOrders(): Result<Store, String, Int>
    suspend fun fetchOrdersFor(input: CreateStoreInput): Result<Store, String, Int>
}
