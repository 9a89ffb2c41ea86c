/*
 * Returns the access token held by TokenStore, which may be null, and reads it again on each call.
 */
package app.network2

import app.container.TokenStore
import auth2.TokenProvider

class TokenSupplier(private val delegate: TokenStore) : TokenProvider {
    override fun token(): String? = delegate.accessToken
}
