package testing

import app.container.TokenStore

/** Tokens kept in memory as the signed-in user's store keeps them. */
class MemoryTokenStore : TokenStore {
    override var accessToken = ""
    override var clientId = ""
    override var refreshToken = ""
    override fun saveTokens(token: String, expiresAt: String, refreshToken: String) {
        accessToken = token
        this.refreshToken = refreshToken
    }
    override fun logout() {
        accessToken = ""
        refreshToken = ""
    }
}
