/*
 * Describes the payload for creating an order: a customer, a list of line items that each carry
 * their own discount detail, a channel, and user and device ids. Promos, wallet amount, credit
 * amount and plan id default to empty or zero, so callers need only the required fields. Nested
 * types group the customer, item and discount shapes, and each enum has one constant.
 */
package app.order

import app.zone.ZoneInfoInput
import com.squareup.moshi.JsonClass

data class CreateOrderInput(
    val customer: OrderCustomerInput,
    val items: List<OrderItemInput>,
    val channel: OrderChannel,
    val userId: String,
    val deviceId: String,
    val promos: List<Any> = emptyList(),
    val walletAmount: Double = 0.0,
    val creditAmount: Double = 0.0,
    val planId: String = "",
) {
    data class OrderCustomerInput(
        val id: String,
        val storeName: String?,
        val phone: String,
        val shippingAddress: String?,
        val shippingAddressId: String?,
        val zoneInfo: ZoneInfoInput?,
    )

    /**
     * When no type is given, an item is sent as "product".
     */
    data class OrderItemInput(
        val id: String,
        val name: String,
        val type: String = "product",
        val discountedPrice: Long,
        val actualPrice: Long,
        val quantity: Int,
        val discount: OrderDiscountDetailInput,
        val variantId: String,
        val uomSale: String,
        val promoId: String,
        val brandId: String,
        val categoryId: String,
    )

    data class OrderDiscountDetailInput(
        val type: DiscountType = DiscountType.VALUE,
        val value: Double = 0.0,
        val reason: String = "",
    )

    /**
     * No adapter is generated here, so Moshi uses its standard enum handling, which matches
     * constants by name.
     */
    @JsonClass(generateAdapter = false)
    enum class DiscountType {
        VALUE,
    }

    @JsonClass(generateAdapter = false)
    enum class OrderChannel {
        KHATA_APP,
    }
}
