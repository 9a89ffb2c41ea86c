/*
 * Holds one cached address for Moshi: required text and coordinates, nullable id and city, and
 * four ids that default to null when absent.
 */
package com.calvetec.tech.obvalia.data.datasource.local.cache.address.prefs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use AddressPrefsJsonAdapter, found by name.
 */
@JsonClass(generateAdapter = true)
data class AddressPrefs(
    @Json(name = "id") val id: String?,
    @Json(name = "address") val address: String,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "city") val city: String?,
    @Json(name = "zoneId") val zoneId: String? = null,
    @Json(name = "cityId") val cityId: String? = null,
    @Json(name = "townId") val townId: String? = null,
    @Json(name = "ucId") val ucId: String? = null
)
