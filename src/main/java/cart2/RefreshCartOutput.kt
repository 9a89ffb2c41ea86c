package cart2

import product.StockStatus

/**
 * The cart as the server re-priced it: each product's stock and new prices, the delivery time
 * (epoch milliseconds) and the minimum order value.
 */
data class RefreshCartOutput(
    val productInventoryList: List<RefreshProductOutput>,
    val deliveryDateTime: Long,
    val minimumOrderValue: Int,
) {
    data class RefreshProductOutput(
        val productId: String,
        val availableStock: Long,
        val inventoryStatus: StockStatus,
        val newDiscountedPrice: Double?,
        val newActualPrice: Double?,
    )
}
