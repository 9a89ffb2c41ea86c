/*
 * Holds an address for a request body, each property mapped to its JSON key; the four region ids
 * are optional and default to null when left out.
 */
package com.tech.bazaar.topup.data.remote.address.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRequestDto(
    @Json(name = "address") val address: String,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "city") val city: String,
    @Json(name = "zoneId") val zoneId: String? = null,
    @Json(name = "cityId") val cityId: String? = null,
    @Json(name = "townId") val townId: String? = null,
    @Json(name = "ucId") val ucId: String? = null,
)
