/*
 * Contract for turning cart items and an optional address into a submitted order Result.
 */
package app.repository

import app.address.Address
import app.cart.CartItem
import order.model.CreateOrderOutput
import result.Result

interface ProductRequestUseCase {
    suspend fun buildRequest(
        cartItems: List<CartItem>,
        address2: Address?
    ): Result<CreateOrderOutput, String, Int>
}
