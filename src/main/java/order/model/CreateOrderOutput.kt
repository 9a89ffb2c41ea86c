/*
 * Immutable value grouping an order's identifier, number and PIN code.
 */
package order.model

data class CreateOrderOutput(val orderId: String, val orderNumber: String, val pinCode: String)
