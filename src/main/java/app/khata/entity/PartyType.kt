/*
 * Enum separating customer parties from supplier parties.
 */
package app.khata.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi builds no generated adapter here and maps constants by name.
 */
@JsonClass(generateAdapter = false)
enum class PartyType {
    CUSTOMER,
    SUPPLIER
}
