/*
 * Immutable view of one order: its statuses, monetary totals, shipping address, creation date,
 * reference number and nested line items.
 */
package order.model

import app.orders.model.OrderStatus
import java.util.Date

data class OrderDetailOutput(
    val orderNumber: String,
    val status: OrderStatus,
    val fulfillmentStatus: FulfillmentStatus,
    val subTotal: Double,
    val discount: Double,
    val grandTotal: Double,
    val shippingAddress: String,
    val createdDate: Date,
    val orderItems: List<OrderItemOutput>,
    val referenceNumber:String
) {
    /**
     * Line item of the order, with per-item price, quantity, discounts and image link.
     */
    data class OrderItemOutput(
        val id: String,
        val productId: String,
        val itemName: String,
        val unitPrice: Double,
        val quantity: Int,
        val total: Double,
        val subTotal: Double,
        val discount: Double,
        val additionalDiscount: Double,
        val imageUrl: String
    )
}
