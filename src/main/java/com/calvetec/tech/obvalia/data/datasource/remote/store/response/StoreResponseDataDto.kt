/*
 * Models a store record parsed from a remote response with Moshi. It holds five required strings,
 * a required nested address, an optional user carrying only a userId, and two optional strings
 * that default to null. The JSON key matches each property name except for user and address.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.store.response

import com.calvetec.tech.obvalia.data.datasource.remote.address.response.AddressResponseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
    val userResponseDto: UserResponseDto?,
    @Json(name = "address")
    val addressResponseDto: AddressResponseDto,
    @Json(name = "storeTypeValue")
    val storeTypeValue: String? = null,
) {
    /**
     * This is the nested user object, and the outer property is nullable, so a store may arrive
     * without one.
     */
    @JsonClass(generateAdapter = true)
    data class UserResponseDto(
        @Json(name = "userId")
        val userId: String,
    )
}
