/*
 * Holds an address record with a required id plus location fields, each mapped to its JSON key;
 * the four region ids are optional and default to null.
 */
package com.tech.bazaar.topup.data.remote.address.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressResponseDto(
    @Json(name = "id") val id: String,
    @Json(name = "address") val address: String,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "city") val city: String,
    @Json(name = "zoneId") val zoneId: String? = null,
    @Json(name = "cityId") val cityId: String? = null,
    @Json(name = "townId") val townId: String? = null,
    @Json(name = "ucId") val ucId: String? = null,
)
