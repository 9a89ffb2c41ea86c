package auth2

import com.dorbelia.core_network.token.RefreshTokenRequest
import com.squareup.moshi.Json
import retrofit2.http.Body
import retrofit2.http.POST

/** Renews the access token with the refresh token; called by the authenticator on a 401. */
interface TokenRefreshApi {
    @POST("/v1/auth/token/refresh")
    suspend fun renewToken(@Body request: RefreshTokenRequest): TokenResponse
}

data class TokenResponse(
    @Json(name = "accessToken") val accessToken: String,
    @Json(name = "tokenType") val tokenType: String,
    @Json(name = "refreshToken") val refreshToken: String
)
