package app.network2

import network.callback.c0_2
import qb.ApiServiceFactory

/**
 * Primary and secondary services each come from their own injected client.
 */
class DualClientFactory(
    private val primary: c0_2,
    private val secondary: c0_2
) : ApiServiceFactory {
    override fun <T : Any> createPrimary(api: Class<T>): T = primary.b(api)
    override fun <T : Any> createSecondary(api: Class<T>): T = secondary.b(api)
}
