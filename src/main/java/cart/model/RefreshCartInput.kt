/*
 * Holds the products being booked and the customer, with their zone info, that a cart refresh
 * needs; each product carries several price fields, a quantity, a booking time and a promo id.
 */
package cart.model

import app.zone.ZoneInfoInput

data class RefreshCartInput(
    val products: List<ProductInput>,
    val customerDetails: CustomerInput
) {
    data class ProductInput(
        val id: String,
        val discountedPrice: Long,
        val actualPrice: Long,
        val retailPrice: Long,
        val quantity: Long,
        val bookedAt: Long,
        val promoId: String,
    )

    data class CustomerInput(
        val id: String,
        val zoneInfo: ZoneInfoInput
    )
}
