/*
 * Names the two discount kinds, with Moshi adapter generation turned off.
 */
package app.model.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DiscountType {
   PERCENTAGE,
   FLAT,
}
