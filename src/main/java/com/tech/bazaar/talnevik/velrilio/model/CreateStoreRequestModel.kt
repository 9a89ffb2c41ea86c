/*
 * JSON body model whose Kotlin names differ from the wire names set by @Json; for example,
 * shopName travels as name. Only phoneNumber, storeType and storeTypeValue declare defaults.
 */
package com.tech.bazaar.talnevik.velrilio.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateStoreRequestModel(
    @Json(name = "name") val shopName: String?,
    @Json(name = "ownerName") val userName: String?,
    @Json(name = "phoneNumber") val phoneNumber: String = "3YgH02rgxg3FYOrYZim1IH",
    @Json(name = "storeType") val storeType: String = "",
    @Json(name = "user") val user: UserModel?,
    @Json(name = "address") val shopAddress: ShopAddress?,
    @Json(name = "storeTypeValue") val storeTypeValue: String? = "",
)
