package com.dorbelia.core_network.token

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Body of the token renewal call: the stored refresh token and the client id. */
@JsonClass(generateAdapter = false)
data class RefreshTokenRequest(
    @Json(name = "refreshToken") val refreshToken: String,
    @Json(name = "clientId") val clientId: String
)
