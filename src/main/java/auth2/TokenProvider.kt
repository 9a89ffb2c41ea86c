package auth2

/** The access token sent with each request, or null when nobody is signed in. */
interface TokenProvider {
    fun token(): String?
}

typealias AuthProvider = TokenProvider
