/*
 * Builds API services from two Retrofit instances, with createPrimary using the first and
 * createSecondary the second.
 */
package app.network2

import retrofit2.Retrofit

class DualClientFactory(
    private val primary: Retrofit,
    private val secondary: Retrofit
) : ApiServiceFactory {
    override fun <T : Any> createPrimary(api: Class<T>): T = primary.create(api)
    override fun <T : Any> createSecondary(api: Class<T>): T = secondary.create(api)
}
