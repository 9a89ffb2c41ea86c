/*
 * Holds a cached store for Moshi: five required strings, a required nested user and address, and
 * two optional strings that default to null.
 */
package com.calvetec.tech.obvalia.data.datasource.local.cache.store.prefs

import com.calvetec.tech.obvalia.data.datasource.local.cache.address.prefs.AddressPrefs
import com.calvetec.tech.obvalia.data.datasource.local.cache.user.prefs.UserPrefs
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys user and address map to userPrefs and addressPrefs, and generateAdapter points
 * Moshi at StorePrefsJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class StorePrefs(
    @Json(name = "name") val name: String,
    @Json(name = "ownerName") val ownerName: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "storeType") val storeType: String,
    @Json(name = "status") val status: String,
    @Json(name = "imageId") val imageId: String? = null,
    @Json(name = "user") val userPrefs: UserPrefs,
    @Json(name = "address") val addressPrefs: AddressPrefs,
    @Json(name = "storeTypeValue") val storeTypeValue: String? = null
)
