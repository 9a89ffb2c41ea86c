package app.contracts

import app.types.ResolvedType

// The bound receiver is only carried along; the check runs on the shared default checker.
class StrictSupertypeRef(private val receiver: Any) : (ResolvedType, ResolvedType) -> Boolean {

    override fun invoke(left: ResolvedType, right: ResolvedType): Boolean {
        val checker = TypeCheckers.default

        // True only when left is a subtype of right and not the reverse, so equal or mutually
        // subtyped types give false.
        return checker.isSubtype(left, right) && !checker.isSubtype(right, left)
    }
}
