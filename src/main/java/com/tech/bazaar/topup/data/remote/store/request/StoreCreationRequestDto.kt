/*
 * Request body for creating a store. The JSON names user and address map to userRequestDto and
 * addressRequestDto, and only address and storeTypeValue are optional, both defaulting to null.
 */
package com.tech.bazaar.topup.data.remote.store.request

import com.tech.bazaar.topup.data.remote.address.request.AddressRequestDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreCreationRequestDto(
    @Json(name = "name")
    val name: String,
    @Json(name = "ownerName")
    val ownerName: String,
    @Json(name = "phoneNumber")
    val phoneNumber: String,
    @Json(name = "storeType")
    val storeType: String,
    @Json(name = "user")
    val userRequestDto: UserRequestDto,
    @Json(name = "address")
    val addressRequestDto: AddressRequestDto? = null,
    @Json(name = "storeTypeValue")
    val storeTypeValue: String? = null,
){
    /**
     * Nested object that wraps only the user id.
     */
    @JsonClass(generateAdapter = true)
    data class UserRequestDto(
        @Json(name = "userId")
        val userId: String,
    )
}
