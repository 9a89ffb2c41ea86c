/*
 * Pairs an order status with its total amount and its delivery date.
 */
package app.airtime.orderstatus

import app.orders.model.OrderStatus
import java.util.Date

data class OrderStatusBannerModel(
    val status: OrderStatus,
    val totalAmount: Double,
    val deliveryDate: Date
)
