/*
 * Describes a sign-up request of a phone number, a hashToken, a nested user and client info, all
 * required when decoded by Moshi.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpRequestModel(
    @param:Json(name = "phoneNumber")
    val phoneNumber: String,
    @param:Json(name = "hashToken")
    val hashToken: String,
    @param:Json(name = "user")
    val user: User,
    @param:Json(name = "clientInfo")
    val clientInfo: ClientInfo
) {
    /**
     * When countryCode is absent from the JSON, the generated adapter falls back to "PK".
     */
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "fullName")
        val fullName: String,
        @Json(name = "phoneNumber")
        val phoneNumber: String,
        @Json(name = "password")
        val password: String,
        @Json(name = "countryCode")
        val countryCode: String = "PK",
    )
}
