/*
 * Assembles a CreateOrderInput from cart items, cached store data, an address snapshot and a given
 * address, then submits it through the remote API. Customer data comes from the store provider,
 * the store name from the order data source's snapshot, and the zone from the passed address.
 * Missing cached customer data or a missing zone end the call early with an error Result, before
 * any request is sent.
 */
package app.repository

import app.address.Address
import app.api.ProductRemoteApi
import app.cart.CartItem
import device.DeviceIdentifier
import app.order.CreateOrderInput
import provider.ProductStoreProvider
import app.state.StateUtils
import app.store.OrderDataSource
import order.model.CreateOrderOutput
import result.Result

class ProductRequestBuilder(
    private val productRemoteApi: ProductRemoteApi,
    private val addressCache: OrderDataSource,
    private val zoneCache: ProductStoreProvider,
    private val userSession: DeviceIdentifier,
) : ProductRequestUseCase {
    override suspend fun buildRequest(
        cartItems: List<CartItem>,
        address2: Address?
    ): Result<CreateOrderOutput, String, Int> {
        // This check comes first, so with no store and no address the result is code 102, not 101.
        val customerInfo = zoneCache.getStore() ?: return Result.Error("User not found in cache", 102)
        // May be null; then storeName is sent as null rather than failing.
        val address = addressCache.getSnapshot()
        val zoneId = address2?.let { StateUtils.toZoneInput(it) }
        // A null address and an address that toZoneInput cannot turn into a zone both give error
        // code 101.
        if (address2 == null || zoneId == null) {
            return Result.Error(
                "Zone not found in cache",
                101
            )
        }
        val customer = CreateOrderInput.OrderCustomerInput(
            id = customerInfo.userId,
            storeName = address?.name,
            phone = customerInfo.phone,
            shippingAddress = address2.address,
            shippingAddressId = address2.id,
            zoneInfo = zoneId
        )

        val orderItems = mutableListOf<CreateOrderInput.OrderItemInput>()
        // Each cart item becomes one order item in the same order, with its quantity and product
        // fields. The discount value is fixed at 0.0, and promoId and categoryId are sent as
        // strings.
        cartItems.map {
            with(it) {
                with(product) {
                    orderItems.add(
                        CreateOrderInput.OrderItemInput(
                            id = id,
                            name = title,
                            discountedPrice = discountedPrice,
                            actualPrice = actualPrice,
                            quantity = quantity,
                            discount = CreateOrderInput.OrderDiscountDetailInput(
                                value = 0.0
                            ),
                            variantId = variantId,
                            uomSale = uomSale,
                            promoId = promoId.toString(),
                            brandId = brandId,
                            categoryId = categoryId.toString()
                        )
                    )
                }
            }
        }

        // userId is filled with the customer id, and deviceId with the device advertising id.
        val createOrder = CreateOrderInput(
            customer = customer,
            items = orderItems,
            channel = CreateOrderInput.OrderChannel.KHATA_APP,
            userId = customerInfo.userId,
            deviceId = userSession.getAdvertisingId()
        )
        // The remote API's Result, success or error, is returned as is.
        return productRemoteApi.createOrder(createOrder)
    }
}
