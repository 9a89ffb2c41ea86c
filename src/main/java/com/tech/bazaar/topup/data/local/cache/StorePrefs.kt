/*
 * Holds a cached store profile, with the owner's user record and the address nested as objects;
 * imageId and storeTypeValue are optional and default to null.
 */
package com.tech.bazaar.topup.data.local.cache

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys user and address map to the userPrefs and addressPrefs properties.
 */
@JsonClass(generateAdapter = true)
data class StorePrefs(
    @Json(name = "name")
        val name: String,
    @Json(name = "ownerName")
        val ownerName: String,
    @Json(name = "phoneNumber")
        val phoneNumber: String,
    @Json(name = "storeType")
        val storeType: String,
    @Json(name = "status")
        val status: String,
    @Json(name = "imageId")
        val imageId: String? = null,
    @Json(name = "user")
        val userPrefs: UserPrefs,
    @Json(name = "address")
        val addressPrefs: AddressPrefs,
    @Json(name = "storeTypeValue")
        val storeTypeValue: String? = null
)
