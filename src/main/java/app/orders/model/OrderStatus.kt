/*
 * Enumerates the five values an Order's status field can take.
 */
package app.orders.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OrderStatus {
    OPEN,
    CLOSED,
    CANCELLED,
    INVALID,
    REATTEMPT
}
