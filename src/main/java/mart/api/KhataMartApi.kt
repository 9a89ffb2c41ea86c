/*
 * Declares the store, category, product, cart refresh and order endpoints as Retrofit suspend
 * functions, each returning Retrofit's Response wrapper. Because of that wrapper, a non-2xx reply
 * comes back as a Response value rather than an exception, so callers must check the result. Path
 * placeholders are filled from the parameter annotated with the same name, and request bodies are
 * serialized from the DTOs. Store creation is the only call that carries a fixed header.
 */
package mart.api

import com.calvetec.tech.obvalia.data.datasource.remote.address.request.AddressRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.address.response.AddressResponseDto
import com.calvetec.tech.obvalia.data.datasource.remote.cart.request.RefreshCartRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.cart.response.RefreshCartResponse
import com.calvetec.tech.obvalia.data.datasource.remote.category.response.CategoryResponseDataDto
import com.calvetec.tech.obvalia.data.datasource.remote.order.request.CreateOrderRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.order.request.OrderHistoryRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.order.response.CreateOrderResponseDto
import com.calvetec.tech.obvalia.data.datasource.remote.order.response.OrderDetailResponseDto
import com.calvetec.tech.obvalia.data.datasource.remote.order.response.OrderHistoryResponseDto
import com.calvetec.tech.obvalia.data.datasource.remote.order.response.OrderMetricsResponseDto
import com.calvetec.tech.obvalia.data.datasource.remote.product.request.ProductListingRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.product.response.ProductResponseDto
import com.calvetec.tech.obvalia.data.datasource.remote.store.request.StoreCreationRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.store.response.StoreResponseDataDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * This interface defines API endpoints used to interact with the backend.
 * Using annotations, we define the type of network request to be made to that endpoint.
 * A [Path] can be used when we want to inject path parameters into the request URL.
 */
interface KhataMartApi {

    /**
     * The commerce header is added to this request alone; no other endpoint here sends it.
     */
    @POST("/v1/khata/mart/store")
    @Headers("commerce: KHATA_MART")
    suspend fun createStore(@Body request: StoreCreationRequestDto): Response<StoreResponseDataDto>

    @GET("/v1/khata/mart/store")
    suspend fun getStore(): Response<StoreResponseDataDto>

    @POST("/v1/khata/mart/store/update-address")
    suspend fun updateStoreAddress(@Body request: AddressRequestDto): Response<AddressResponseDto>

    /**
     * The cityId value replaces the placeholder in the URL, so "12" requests
     * /v1/khata/mart/categories/12.
     */
    @GET("/v1/khata/mart/categories/{cityId}")
    suspend fun getCategories(@Path("cityId") cityId: String): Response<CategoryResponseDataDto>

    /**
     * This call combines a path segment that picks the category with a body that holds the listing
     * options.
     */
    @POST("/v1/khata/mart/product/{categoryId}")
    suspend fun listProducts(
        @Path("categoryId") categoryId: String,
        @Body productRequest: ProductListingRequestDto
    ): Response<List<ProductResponseDto>>

    /**
     * Posts the current cart and gets back the server's refreshed view of it.
     */
    @POST("/v1/khata/mart/refresh")
    suspend fun refreshCart(@Body refreshCartRequestDTO: RefreshCartRequestDto): Response<RefreshCartResponse>

    @POST("/v1/khata/mart/order")
    suspend fun createOrder(@Body createOrderRequestDto: CreateOrderRequestDto): Response<CreateOrderResponseDto>

    @GET("/v1/khata/mart/order/metrics")
    suspend fun getOrderMetrics(): Response<OrderMetricsResponseDto>

    /**
     * Order history is fetched with POST so that its query can travel in a body, and the reply is
     * a plain list.
     */
    @POST("/v1/khata/mart/order/history")
    suspend fun getOrderHistory(
        @Body orderHistoryRequestDto: OrderHistoryRequestDto
    ): Response<List<OrderHistoryResponseDto>>

    /**
     * The orderId fills the final path segment, and one order's details are returned.
     */
    @GET("/v1/khata/mart/order/{orderId}")
    suspend fun getOrder(@Path("orderId") orderId: String): Response<OrderDetailResponseDto>
}
