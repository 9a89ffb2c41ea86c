/*
 * Describes the JSON body for creating a store: five required fields, among them a nested user
 * object holding only an id, plus an address and a store type value that default to null.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.store.request

import com.calvetec.tech.obvalia.data.datasource.remote.address.request.AddressRequestDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreCreationRequestDto(
    @Json(name = "name") val name : String,
    @Json(name = "ownerName") val ownerName : String,
    @Json(name = "phoneNumber") val phoneNumber : String,
    @Json(name = "storeType") val storeType : String,
    @Json(name = "user") val userRequestDto : UserRequestDto,
    @Json(name = "address") val addressRequestDto: AddressRequestDto?=null,
    @Json(name="storeTypeValue") val storeTypeValue: String?=null,
){
    @JsonClass(generateAdapter = true)
    data class UserRequestDto(
        @Json(name="userId") val userId: String
    )
}
