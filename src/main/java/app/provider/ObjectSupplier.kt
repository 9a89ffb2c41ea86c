/*
 * Declares a supplier whose get returns a non-null value of any type.
 */
package app.provider

interface ObjectSupplier {
    fun get(): Any
}
