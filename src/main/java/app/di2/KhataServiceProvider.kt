/*
 * Fetches AirtimeService from the container on every get call, typed as Any for ObjectSupplier
 * callers.
 */
package app.di2

import airtime.api.AirtimeService
import app.container.ServiceContainer
import app.provider.ObjectSupplier

class KhataServiceProvider(private val container: ServiceContainer) : ObjectSupplier {
    override fun get(): Any = container.get(AirtimeService::class.java)
}
