/*
 * Holds one address with its coordinates and city, plus optional identifiers that default to null.
 */
package app.address2

data class AddressInput constructor(
    val id: String? = null,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val city: String,
    val zoneId: String? = null,
    val cityId: String? = null,
    val townId: String? = null,
    val ucId: String? = null
)
