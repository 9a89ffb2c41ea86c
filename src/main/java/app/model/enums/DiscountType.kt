package app.model.enums

import en.o_2

/**
 * Package info fixtures use PERCENTAGE and telco configuration fixtures use FLAT.
 */
@o_2(generateAdapter = false)
enum class DiscountType {
   PERCENTAGE,
   FLAT,
}
