/*
 * Contract for fetching one product's detail or a product list, each returning a Result.
 */
package app.repository

import app.orders.model.Order
import order.model.OrderDetailOutput
import result.Result

interface ProductDataSource {
    suspend fun getProduct(productId: String): Result<OrderDetailOutput, String, Int>
    suspend fun getProducts(): Result<List<Order>, String, Int>
}
