/*
 * Implements KhataMartApi in memory for tests, answering from the mutable price and stock maps and
 * from whatever earlier calls stored. createStore fills `store`, which getStore then reads back.
 * createOrder appends to `orders`, from which both the order ids and getOrderHistory are derived.
 * refreshCart records its request in `lastRefresh` so that a test can inspect it. Every refusal
 * comes back through `error`, an HTTP 400 whose JSON body carries the real code and message.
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
import com.calvetec.tech.obvalia.data.datasource.remote.order.response.CustomerOrderResponseDto
import com.calvetec.tech.obvalia.data.datasource.remote.order.response.OrderDetailResponseDto
import com.calvetec.tech.obvalia.data.datasource.remote.order.response.OrderHistoryResponseDto
import com.calvetec.tech.obvalia.data.datasource.remote.order.response.OrderMetricsResponseDto
import com.calvetec.tech.obvalia.data.datasource.remote.product.request.ProductListingRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.product.response.ProductResponseDto
import com.calvetec.tech.obvalia.data.datasource.remote.store.request.StoreCreationRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.store.response.StoreResponseDataDto
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import product.StockStatus
import retrofit2.Response

/** A shop backend for the tests: a catalogue of prices and stock, one store, placed orders. */
class CatalogueApi(
    val prices: MutableMap<String, Double> = mutableMapOf(),
    val stock: MutableMap<String, Long> = mutableMapOf(),
    var minimumOrderValue: Int = 500,
) : KhataMartApi {
    /**
     * Null until createStore runs, and getStore answers with an error while it stays null.
     */
    var store: StoreResponseDataDto? = null
    /**
     * Every placed order is kept here in call order, and its position gives its number in
     * createOrder and in getOrderHistory.
     */
    val orders = mutableListOf<CreateOrderRequestDto>()
    var lastRefresh: RefreshCartRequestDto? = null

    /**
     * The HTTP status is always 400 whatever [code] is. For example, error(2011, "service
     * unavailable") gives a 400 whose body is {"statusCode":2011,"message":"service unavailable"}.
     */
    private fun <T> error(code: Int, message: String): Response<T> =
        Response.error(400, """{"statusCode":$code,"message":"$message"}""".toResponseBody("application/json".toMediaType()))

    override suspend fun createStore(request: StoreCreationRequestDto): Response<StoreResponseDataDto> {
        // The address is required, so `!!` throws if the request has none.
        val a = request.addressRequestDto!!
        // The status is always ACTIVE, and the address gets fixed ids. One of those ids is "c1",
        // which is also the only city id that getCategories serves.
        store = StoreResponseDataDto(
            request.name, request.ownerName, request.phoneNumber, request.storeType, "ACTIVE", null,
            StoreResponseDataDto.UserResponseDto(request.userRequestDto.userId),
            AddressResponseDto("a1", a.address, a.latitude, a.longitude, a.city, "z1", "c1", "t1", "u1"),
            request.storeTypeValue,
        )
        return Response.success(store)
    }

    override suspend fun getStore(): Response<StoreResponseDataDto> =
        store?.let { Response.success(it) } ?: error(2011, "service unavailable")

    override suspend fun updateStoreAddress(request: AddressRequestDto): Response<AddressResponseDto> = TODO()

    /**
     * Only city "c1" gets a catalogue: two categories, each linking to one product id. Any other
     * city gets a 400 whose body carries code 404.
     */
    override suspend fun getCategories(cityId: String): Response<CategoryResponseDataDto> =
        if (cityId != "c1") error(404, "no shop in this city")
        else Response.success(CategoryResponseDataDto(listOf(
            CategoryResponseDataDto.CategoryDataDto("k1", "Daal", "i1", "", true, null, listOf("p1")),
            CategoryResponseDataDto.CategoryDataDto("k2", "Chawal", "i2", "", true, null, listOf("p2")),
        )))

    override suspend fun listProducts(categoryId: String, productRequest: ProductListingRequestDto): Response<List<ProductResponseDto>> = TODO()

    override suspend fun refreshCart(refreshCartRequestDTO: RefreshCartRequestDto): Response<RefreshCartResponse> {
        lastRefresh = refreshCartRequestDTO
        val list = refreshCartRequestDTO.products.map {
            // A product missing from `stock` counts as 0 left and is OUT_OF_STOCK, and one missing
            // from `prices` gets a null price. For example, stock["p1"] = 3 yields IN_STOCK with 3
            // left.
            val left = stock[it.id] ?: 0
            RefreshCartResponse.RefreshProductResponseDto(
                it.id, prices[it.id], left, prices[it.id],
                if (left > 0) StockStatus.IN_STOCK else StockStatus.OUT_OF_STOCK,
            )
        }
        // The minimum is read at call time, so a test can change `minimumOrderValue` between
        // refreshes.
        return Response.success(RefreshCartResponse(list, RefreshCartResponse.DeliveryDateResponseDto(86_400_000L), minimumOrderValue))
    }

    override suspend fun createOrder(createOrderRequestDto: CreateOrderRequestDto): Response<CreateOrderResponseDto> {
        orders += createOrderRequestDto
        // Ids are taken from the list size after appending, so the first order is "o1"/"N1" and
        // the second "o2"/"N2". The third value is "1234" for every order.
        return Response.success(CreateOrderResponseDto("o${orders.size}", "N${orders.size}", "1234"))
    }

    override suspend fun getOrderMetrics(): Response<OrderMetricsResponseDto> = TODO()

    /**
     * The i-th order gets number N(i+1), which matches createOrder, and its total is the sum of
     * discountedPrice × quantity. For example, two items at 1450 give 2900.0. The pagination
     * request is not used.
     */
    override suspend fun getOrderHistory(orderHistoryRequestDto: OrderHistoryRequestDto): Response<List<OrderHistoryResponseDto>> =
        Response.success(orders.mapIndexed { i, o ->
            OrderHistoryResponseDto(CustomerOrderResponseDto(orderNumber = "N${i + 1}", total = o.items.sumOf { it.discountedPrice * it.quantity }.toDouble()))
        })

    override suspend fun getOrder(orderId: String): Response<OrderDetailResponseDto> = TODO()
}
