/*
 * Wraps a cancel callback as a function object; invoking it runs action.
 */
package dialog

class CancelClickAction(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
