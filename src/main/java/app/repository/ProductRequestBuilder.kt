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
        // Code 102 when no store is cached. This is checked before the address, so it wins when
        // both are missing.
        val customerInfo = zoneCache.getStore() ?: return Result.Error("User not found in cache", 102)
        val address = addressCache.getSnapshot()
        // A null address2 and an address that StateUtils cannot turn into a zone both end in code
        // 101.
        val zoneId = address2?.let { StateUtils.toZoneInput(it) }
        if (address2 == null || zoneId == null) {
            return Result.Error(
                "Zone not found in cache",
                101
            )
        }
        // The name comes from the order snapshot and may be null. The address text and id always
        // come from address2.
        val customer = CreateOrderInput.OrderCustomerInput(
            id = customerInfo.id,
            name = address?.name,
            phone = customerInfo.phone,
            address = address2.address,
            addressId = address2.id,
            zoneId = zoneId
        )

        val orderItems = mutableListOf<CreateOrderInput.OrderItemInput>()
        cartItems.map {
            with(it) {
                with(product) {
                    // The product discount is always sent as 0. promoId and categoryId are sent
                    // through toString().
                    orderItems.add(
                        CreateOrderInput.OrderItemInput(
                            productId = productId,
                            itemName = title,
                            itemPrice = discountedPrice,
                            mrp = actualPrice,
                            orderQty = quantity,
                            orderItemDiscountDetails = CreateOrderInput.OrderDiscountDetailInput(
                                productDiscount = 0
                            ),
                            variantId = variantId,
                            uom = uomSale,
                            promoId = promoId.toString(),
                            brandId = brandId,
                            categoryId = categoryId.toString()
                        )
                    )
                }
            }
        }

        // marketingOptIn is filled with the customer id, and vendorId with the device advertising
        // id.
        val createOrder = CreateOrderInput(
            customerDetails = customer,
            orderItems = orderItems,
            channel = CreateOrderInput.OrderChannel.KHATA_APP,
            marketingOptIn = customerInfo.id,
            vendorId = userSession.getAdvertisingId()
        )
        // The API's Result, including its error codes, is returned unchanged.
        return productRemoteApi.createOrder(createOrder)
    }
}
