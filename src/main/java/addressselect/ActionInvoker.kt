/*
 * Wraps a no-argument action so it can be passed and called as a function.
 */
package addressselect

internal class ActionInvoker( private val action: () -> Unit) : () -> Unit {
    override  operator fun invoke() {
        action()
    }
}
