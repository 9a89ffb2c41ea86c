/*
 * Wraps `TypeChecker.equalTypes` as a two-argument function, passing both resolved types straight
 * to the bound receiver.
 */
package app.contracts

import app.types.ResolvedType

class EqualTypesRef(private val receiver: TypeChecker) : (ResolvedType, ResolvedType) -> Boolean {

    override fun invoke(left: ResolvedType, right: ResolvedType): Boolean {
        return receiver.equalTypes(left, right)
    }
}
