/*
 * Adapts ServiceContainer to ServiceResolver by passing each resolve request straight to get.
 */
package app.di2

import app.container.ServiceContainer
import app.resolver.ServiceResolver

class ContainerResolver(private val container: ServiceContainer) : ServiceResolver {
    override fun <T> resolve(clazz: Class<T>): T = container.get(clazz)
}
