/*
 * Wraps the confirm callback as a function object; invoking it runs action.
 */
package dialog

class PositiveClickAction(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
