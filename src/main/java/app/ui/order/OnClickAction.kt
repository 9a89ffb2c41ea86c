/*
 * Wraps a click callback in a remembered function object; invoking it simply calls the callback.
 */
package app.ui.order

class OnClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
