/*
 * Reads and writes the access token, refresh token and client id on the stored user held by the
 * session manager, and hands logout to the injected callback.
 */
package app.di2

import app.container.TokenStore
import app.prefs.KhataSessionManager
import lanvono.BazaarLanvonoUser

class TokenManager(
    private val userRepository: KhataSessionManager,
    private val logoutCallback: LogoutCallback
) : TokenStore {
    /**
     * Every token getter yields an empty string when no user is stored.
     */
    override val accessToken: String
        get() = userRepository.khataUser?.token ?: ""

    override val clientId: String
        get() = userRepository.khataUser?.phone ?: ""

    override val refreshToken: String
        get() = userRepository.khataUser?.refreshToken ?: ""

    /**
     * When no user is stored, the let block is skipped and saveKhataUser receives null.
     */
    override fun saveTokens(token: String, expiresAt: String, refreshToken: String) {
        val currentUser = userRepository.khataUser
        val updatedUser = currentUser?.let { user ->
            // An empty refresh token keeps the one already stored.
            val finalRefresh = refreshToken.ifEmpty {
                userRepository.khataUser?.refreshToken ?: ""
            }
            BazaarLanvonoUser.withTokens(user, token, finalRefresh)
        }
        userRepository.saveKhataUser(updatedUser)
    }

    override fun logout() {
        logoutCallback.onLogout()
    }
}
