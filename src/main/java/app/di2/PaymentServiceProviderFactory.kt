/*
 * Each getConfig call returns a new PaymentServiceProvider over the DualClientFactory, which this
 * class holds only as a ServiceContainer.
 */
package app.di2

import airtime.providers.ConfigProvider
import app.container.ServiceContainer
import app.network2.DualClientFactory

class PaymentServiceProviderFactory(dualClientFactory: DualClientFactory) : ConfigProvider {
    private val container: ServiceContainer = dualClientFactory
    override fun getConfig(): PaymentServiceProvider = PaymentServiceProvider(container)
}
