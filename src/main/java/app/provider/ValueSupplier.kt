/*
 * Declares a supplier whose get returns a non-null SuppliedValue.
 */
package app.provider

import supply.SuppliedValue

interface ValueSupplier {
    fun get(): SuppliedValue
}
