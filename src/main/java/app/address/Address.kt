/*
 * Plain data holder for one delivery address, with its coordinates and optional zone, city, town
 * and uc ids.
 */
package app.address

data class Address(
    val id: String?,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val city: String?,
    val zoneId: String?,
    val cityId: String?,
    val townId: String?,
    val ucId: String?
)
