/*
 * Groups four string ids: cityId, zoneId, townId and ucId.
 */
package app.zone

data class ZoneInfoInput(
    val cityId: String,
    val zoneId: String,
    val townId: String,
    val ucId: String
)
