/*
 * Creates a fresh ServiceProvider on each createServiceProvider call, all sharing the
 * DualClientFactory as their ServiceContainer.
 */
package app.di2

import app.container.ServiceContainer
import app.network2.DualClientFactory
import app.services.ServiceFactory

class ServiceProviderFactory(dualClientFactory: DualClientFactory) : ServiceFactory {
    private val container: ServiceContainer = dualClientFactory
    override fun createServiceProvider(): ServiceProvider = ServiceProvider(container)
}
