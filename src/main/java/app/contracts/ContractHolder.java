package app.contracts;

import app.types.TypeNode;

public interface ContractHolder {
    /**
     * Resolved once, when this interface is first initialized, and shared by every reader of
     * instance.
     */
    public static final TypeChecker instance = createInstance();

    static TypeChecker createInstance() {
        // touches the companion before reading the shared default checker
        TypeCheckers.Companion.getClass();
        return TypeCheckers.DefaultHolder.checker;

    }

    interface PairPredicate {
        boolean matches(TypeNode first, TypeNode second);
    }

}
