/*
 * Request body for an address. The text, coordinates and city are required, while the four id
 * fields default to null when left out.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.address.request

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
