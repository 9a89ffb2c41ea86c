/*
 * Holds one order's details; every field except orderNumber is nullable, so readers must handle
 * absent values.
 */
package app.orders.model

import java.util.UUID

data class Order (
    val id: UUID?,
    val orderNumber: String,
    val referenceNumber: String?,
    val date: String?,
    val total: Double?,
    val status: OrderStatus?,
    val itemCount: Long?,
    val walletAmount: Double?,
    val pinCode: String?,
    val expectedDeliveryAt: Long?
)
