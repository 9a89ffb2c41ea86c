/*
 * Wraps a no-argument callback in an object that runs it when invoked.
 */
package app.airtime.ui

class InvokeAction(val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
