package app.container

/**
 * The signed-in user's tokens as the network layer reads and renews them; [clientId] is the
 * value the renewal call sends as its client id.
 */
interface TokenStore {
    val accessToken: String
    val clientId: String
    val refreshToken: String
    fun saveTokens(token: String, expiresAt: String, refreshToken: String)
    fun logout()
}
