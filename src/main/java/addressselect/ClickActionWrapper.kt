/*
 * Wraps a no-argument action so it can be passed and called as a function.
 */
package addressselect

internal class ClickActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
