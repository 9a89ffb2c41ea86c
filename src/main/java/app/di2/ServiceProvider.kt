/*
 * Serves PrimaryApi, looked up through find, and TopUpApi, looked up through get, from one
 * container. Each property fetches again on every read.
 */
package app.di2

import app.container.ServiceContainer
import app.services.DualServiceProvider
import app.primary.PrimaryApi
import app.topup.api.TopUpApi

class ServiceProvider(private val container: ServiceContainer) : DualServiceProvider {
    override val primaryService: Any
        get() = container.find(PrimaryApi::class.java)

    override val secondaryService: Any
        get() = container.get(TopUpApi::class.java)
}
