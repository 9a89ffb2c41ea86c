/*
 * Looks up the KhataMartApi service in the container through find, on each call.
 */
package app.di2

import app.container.ServiceContainer
import mart.api.KhataMartApi

class AuthServiceProvider(private val container: ServiceContainer) {
    fun getAuthService(): Any = container.find(KhataMartApi::class.java)
}
