/*
 * Returns a new KhataServiceProvider on every get, each one over the DualClientFactory treated as
 * a ServiceContainer.
 */
package app.di2

import app.container.ServiceContainer
import app.network2.DualClientFactory
import app.provider.ValueSupplier

class KhataServiceProviderFactory(dualClientFactory: DualClientFactory) : ValueSupplier {
    private val container: ServiceContainer = dualClientFactory
    override fun get(): KhataServiceProvider = KhataServiceProvider(container)
}
