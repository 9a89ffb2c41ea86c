/*
 * Declares a single-method interface whose get returns an untyped Any value.
 */
package airtime.providers

interface StatusCheckWorker {
    fun get(): Any
}
