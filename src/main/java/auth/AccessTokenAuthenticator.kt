package auth

import apicall.CallResult
import apicall.safeCall
import auth2.TokenRefreshApi
import com.dorbelia.core_network.token.RefreshTokenRequest
import eventlog.AnalyticsLogger
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject
import retrofit2.HttpException
import app.container.TokenStore
import tracking.AnalyticsSink

/**
 * This is an [Authenticator] which is invoked when a request returns an HTTP response code 401 (Unauthorized).
 * We use the service formed from [tokenRefreshService] to execute the call to refresh the auth token via refresh token.
 * Eventually return a new request with the new authorization token in the header.
 */
class AccessTokenAuthenticator(
    private val tokenRefreshService: TokenRefreshApi,
    private val tokenStore: TokenStore,
    analyticsLogger: AnalyticsLogger
) : Authenticator {
    private val analytics: AnalyticsSink = analyticsLogger
    /**
     * Serializes refreshes, so concurrent 401s trigger one refresh and later callers reuse the
     * token it stored.
     */
    private val scope = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Read before taking the lock so it can be compared with the stored token once the lock is
        // held.
        val oldToken = tokenStore.accessToken
        val authHeader = response.request.header("Authorization")

        // If authorization header is not bearer auth then simply ignore this authenticator
        if (authHeader != null && authHeader.startsWith("Bearer ")) {
            // OkHttp calls authenticate synchronously, so this blocks the calling thread until the
            // refresh finishes.
            return runBlocking {
                authenticateCoroutine(oldToken, response)
            }
        }
        // Returning null makes OkHttp give up and deliver the 401 response to the caller.
        return null
    }

    private suspend fun authenticateCoroutine(oldToken: String, response: Response): Request? {
        // Taken before try, so the finally block unlocks only a mutex this call actually holds.
        scope.lock()

        try {
            // Get the latest saved auth token.
            val latestToken = tokenStore.accessToken

            // If old and latest tokens match then it means no new token has been generated, so refresh it
            if (oldToken == latestToken) {
                val renewTokenRequest = RefreshTokenRequest(
                    tokenStore.refreshToken,
                    tokenStore.clientId
                )
                // At most three refresh calls, back to back with no delay; only non-terminal
                // errors loop.
                var attempts = 0
                val maxAttempts = 3

                while (attempts < maxAttempts) {
                    when (
                        val apiCallResult =
                            safeCall { tokenRefreshService.renewToken(renewTokenRequest) }
                    ) {
                        is CallResult.Success -> {
                            apiCallResult.value?.let {
                                // Save the new tokens.
                                tokenStore.saveTokens(it.accessToken, it.tokenType, it.refreshToken)
                            }

                            val newToken = apiCallResult.value?.accessToken ?: ""

                            // Build a new request with the updated auth token in its header.
                            return response.request.withAuthHeader(newToken)
                        }

                        is CallResult.Error -> {
                            val throwable = apiCallResult.exception

                            if (throwable is HttpException) {
                                val httpError = throwable.response()
                                val errorBody = httpError?.errorBody()

                                val errorCode =
                                    try {
                                        // An empty body, non-JSON text or a missing "code" field
                                        // all yield 0.
                                        JSONObject(errorBody?.string() ?: "").getInt("code")
                                    } catch (e: Exception) {
                                        0
                                    }

                                val httpResponseCode = httpError?.code() ?: 0

                                // These outcomes stop the loop at once, with no further attempts.
                                if (httpResponseCode == 403 || errorCode == 1001 || errorCode == 1002
                                ) {
                                    (analytics as AnalyticsLogger)
                                        .logEvent(
                                            "refresh_token_not_valid",
                                            (analytics as AnalyticsLogger).buildParams(
                                                httpResponseCode = httpResponseCode,
                                                errorCode = errorCode,
                                                errorText = ""
                                            )
                                        )

                                    tokenStore.logout()

                                    // The refresh token is no longer valid; the stored tokens are cleared and
                                    // a new login must be done before moving further.
                                    return null
                                }
                            }

                            // Any other failure, such as an I/O error or another HTTP code, is
                            // logged once per attempt and then retried.
                            reportRefreshFailure(throwable)
                        }
                    }

                    attempts++
                }
                (analytics as AnalyticsLogger).logEvent("refreshing_auth_token_failed", HashMap())
                return null
            } else {
                // If the latest token does not match the old one then it means a new token has been generated,
                // we can re-create new request with this token instead of refreshing the token itself.
                return response.request.withAuthHeader(latestToken)
            }
        } finally {
            scope.unlock()
        }
    }

    private fun reportRefreshFailure(e: Throwable?) {
        (analytics as AnalyticsLogger)
            .logEvent(
                "refresh_token_api_io_failure",
                (analytics as AnalyticsLogger).buildParams(
                    httpResponseCode = 0,
                    errorCode = 0,
                    errorText = "${e?.javaClass?.simpleName}  ${e?.message}"
                )
            )
    }

    /**
     * header() replaces any existing Authorization value rather than adding a second one.
     */
    private fun Request.withAuthHeader(token: String): Request =
        newBuilder().header("Authorization", "Bearer $token").build()
}
