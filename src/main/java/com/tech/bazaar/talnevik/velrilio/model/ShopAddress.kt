/*
 * JSON model of an address with coordinates; every field is non-null, so its generated adapter
 * requires all four keys.
 */
package com.tech.bazaar.talnevik.velrilio.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopAddress(
    @Json(name = "address") val address: String,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "city") val city: String,
)
