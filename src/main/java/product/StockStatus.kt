/*
 * Names the three stock states a product can carry. The annotation tells Moshi's code generator
 * not to create an adapter for this enum.
 */
package product

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class StockStatus {
    UNAVAILABLE,
    IN_STOCK,
    OUT_OF_STOCK
}
