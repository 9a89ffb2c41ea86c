/*
 * Contract for loading an untyped value by a string key with load parameters.
 */
package app.airtime.loader

interface KeyedLoader {
    fun load(key: String, params: LoadParams<Any>): Any
}
