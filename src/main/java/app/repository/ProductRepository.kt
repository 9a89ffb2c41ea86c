/*
 * ProductDataSource backed by the remote API, passing its Results through unchanged.
 */
package app.repository

import app.api.ProductRemoteApi
import app.airtime.pagination.PaginationInput
import app.orders.model.Order
import order.model.OrderDetailOutput
import result.Result

class ProductRepository(
    private val remoteApi: ProductRemoteApi,
) : ProductDataSource {
    override suspend fun getProduct(productId: String): Result<OrderDetailOutput, String, Int> {
        return remoteApi.getProduct(productId)
    }

    override suspend fun getProducts(): Result<List<Order>, String, Int> {
        // A fresh default PaginationInput is built on every call, so this always asks for whatever
        // page its defaults describe.
        val pagination = PaginationInput()
        return remoteApi.getProducts(pagination)
    }
}
