package app.container

/** Hands out Retrofit services: [find] from the core API, [get] from the wallet API. */
interface ServiceContainer {
    fun <T> find(api: Class<T>): T
    fun <T> get(api: Class<T>): T
}
