package app.eldavia

/**
 * [ActionCallback] invokes the wrapped [action].
 */
class ActionCallback(val action: () -> Unit) : () -> Unit {

    /**
     * Invokes the wrapped action.
     */
    override fun invoke() {
        // Delegates straight to the wrapped action, so this works anywhere a () -> Unit is
        // expected.
        action()
    }

}
