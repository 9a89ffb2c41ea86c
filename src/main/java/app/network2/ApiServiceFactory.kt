package app.network2

import app.container.ServiceContainer

/** Creates services on the primary (core) or secondary (wallet) client. */
interface ApiServiceFactory : ServiceContainer {
    fun <T : Any> createPrimary(api: Class<T>): T
    fun <T : Any> createSecondary(api: Class<T>): T

    @Suppress("UNCHECKED_CAST")
    override fun <T> find(api: Class<T>): T = createPrimary(api as Class<Any>) as T

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(api: Class<T>): T = createSecondary(api as Class<Any>) as T
}
