/*
 * Five required, non-null string fields, with the coordinates kept as text; the Moshi annotations
 * fix each JSON key and request a generated adapter.
 */
package com.tech.bazaar.talnevik.location.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationRequestModel(
    @Json(name = "address") val address: String,
    @Json(name = "latitude") val latitude: String,
    @Json(name = "longitude") val longitude: String,
    @Json(name = "city") val city: String,
    @Json(name = "country") val country: String
)
