package com.tech.bazaar.common.model

import com.squareup.moshi.Json

/** A signed-in session: the access and refresh tokens and who signed in. */
data class LoginResponse(
    @Json(name = "token") val token: String,
    @Json(name = "refreshToken") val refreshToken: String,
    @Json(name = "userInfo") val userInfo: UserInfo
) {
    data class UserInfo(
        @Json(name = "userId") val userId: String,
        @Json(name = "fullName") val fullName: String,
        @Json(name = "phoneNumber") val phoneNumber: String
    )
}
