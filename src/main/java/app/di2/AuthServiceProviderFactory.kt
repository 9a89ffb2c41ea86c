/*
 * Each provide call returns a new AuthServiceProvider bound to the DualClientFactory, which is
 * used here as a ServiceContainer.
 */
package app.di2

import app.container.ServiceContainer
import app.network2.DualClientFactory
import app.orders.OrderProvider

class AuthServiceProviderFactory(dualClientFactory: DualClientFactory) : OrderProvider {
    private val container: ServiceContainer = dualClientFactory
    override fun provide(): AuthServiceProvider = AuthServiceProvider(container)
}
