package app.container

/**
 * The signed-in user's tokens as the network layer reads and renews them; [expiresAt] is the
 * value the renewal call sends as its client id.
 */
interface TokenStore {
    val accessToken: String
    val expiresAt: String
    val refreshToken: String
    fun saveTokens(token: String, expiresAt: String, refreshToken: String)
    fun logout()
}
