/*
 * Each public method passes two lambdas to call: one that makes the request and one that maps the
 * response body. call runs the request and maps a successful, non-null body into Result.Success.
 * Every other outcome becomes Result.Error with a message and a code.
 */
package app.api

import app.airtime.pagination.PaginationInput
import app.mapper.toCreateOrderRequest
import app.mapper.toCustomerOrder
import app.mapper.toOrderDetail
import app.order.CreateOrderInput
import app.orders.model.Order
import com.calvetec.tech.obvalia.data.datasource.remote.common.request.PaginationRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.order.request.OrderHistoryRequestDto
import compose.runtime.ErrorMapper
import mart.api.KhataMartApi
import order.model.CreateOrderOutput
import order.model.OrderDetailOutput
import result.Result
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * The shop's order calls on [KhataMartApi]: place an order, the order history and one order's
 * detail, each answer mapped to the app's models and each failure to a Result.Error.
 */
class ProductRemoteApi(private val api: KhataMartApi, private val errorMapper: ErrorMapper) {

    suspend fun createOrder(input: CreateOrderInput): Result<CreateOrderOutput, String, Int> =
        call({ api.createOrder(input.toCreateOrderRequest()) }) { CreateOrderOutput(it.orderId, it.orderNumber, it.pinCode) }

    /**
     * The orders come from the order-history call. The page, searchKey and size go into a
     * PaginationRequestDto, and each entry's order field is mapped with toCustomerOrder.
     */
    suspend fun getProducts(pagination: PaginationInput): Result<List<Order>, String, Int> =
        call({
            api.getOrderHistory(OrderHistoryRequestDto(PaginationRequestDto(pagination.page, pagination.searchKey, pagination.size)))
        }) { list -> list.map { it.order.toCustomerOrder() } }

    suspend fun getProduct(orderId: String): Result<OrderDetailOutput, String, Int> =
        call({ api.getOrder(orderId) }) { it.toOrderDetail() }

    /**
     * The request is a suspend lambda, so the network call runs inside the try. Only HttpException
     * and IOException are caught; any other exception, including one thrown by map, reaches the
     * caller.
     */
    private suspend fun <T : Any, R : Any> call(request: suspend () -> Response<T>, map: (T) -> R): Result<R, String, Int> =
        try {
            val response = request()
            val body = response.body()
            // A successful status with a null body falls to the error branch, which is then parsed
            // from errorBody.
            if (response.isSuccessful && body != null) {
                Result.Success(map(body))
            } else {
                val error = errorMapper.parseError(response.errorBody())
                Result.Error(error.message, error.code)
            }
        } catch (e: HttpException) {
            // The HTTP status of the exception becomes the error code.
            Result.Error(e.message.toString(), e.code())
        } catch (e: IOException) {
            // 100 is the code the shop reports for I/O (connection) failures
            Result.Error(e.localizedMessage ?: "", 100)
        }
}
