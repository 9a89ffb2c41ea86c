/*
 * Declares checkout access: a synchronous cart snapshot, suspending fetch and order submission
 * that return Result, and a validity check.
 */
package checkout

import app.model2.Store
import result.Result

interface CheckoutRepository {
    fun getCart(): Store?

    suspend fun fetchCartResult(): Result<Store, String, Int>

    suspend fun submitOrder(
        address: String,
        city: String,
        latitude: Double,
        longitude: Double
    ): Result<Store, String, Int>

    suspend fun validateCart(cart: Store): Boolean
}
