/*
 * Holds one cached address for Moshi: the address text and coordinates are required, while id,
 * city and the four area ids may be null.
 */
package com.tech.bazaar.topup.data.local.cache

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The four ids after city default to null, so the JSON may leave them out.
 */
@JsonClass(generateAdapter = true)
data class AddressPrefs(
    @Json(name = "id")
        val id: String?,
    @Json(name = "address")
        val address: String,
    @Json(name = "latitude")
        val latitude: Double,
    @Json(name = "longitude")
        val longitude: Double,
    @Json(name = "city")
        val city: String?,
    @Json(name = "zoneId")
        val zoneId: String? = null,
    @Json(name = "cityId")
        val cityId: String? = null,
    @Json(name = "townId")
        val townId: String? = null,
    @Json(name = "ucId")
        val ucId: String? = null
)
