/*
 * Defines a contract for types that report a price, which may be null.
 */
package app.pricing

interface Quote {
    fun price(): Double?
}
