/*
 * Describes the JSON shape of a store record for Moshi: five required strings, a nested user
 * holding only an id, a nested address, and two optional strings that default to null when their
 * keys are absent.
 */
package com.tech.bazaar.topup.data.remote.store.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.topup.data.remote.address.response.AddressResponseDto

@JsonClass(generateAdapter = true)
data class StoreResponseDataDto(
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
    val userResponseDto: UserResponseDto,

    @Json(name = "address")
    val addressResponseDto: AddressResponseDto,

    @Json(name = "storeTypeValue")
    val storeTypeValue: String? = null
) {
    /**
     * Nested object read from the "user" key; its userId is required and must be a string.
     */
    data class UserResponseDto(
        @Json(name = "userId")
        val userId: String
    )
}
