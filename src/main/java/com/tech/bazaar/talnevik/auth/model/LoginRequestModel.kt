/*
 * Holds a username, password and client info, sent as a JSON object under keys of the same names.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestModel(
    @Json(name = "username") val username: String,
    @Json(name = "password") val password: String,
    @Json(name = "clientInfo") val clientInfo: ClientInfo
)
