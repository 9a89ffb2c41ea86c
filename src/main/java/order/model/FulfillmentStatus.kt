/*
 * Three fulfillment states; Moshi generates no adapter for this enum.
 */
package order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class FulfillmentStatus {
    UNFULFILLED,
    PARTIALLY_FULFILLED,
    FULFILLED
}
