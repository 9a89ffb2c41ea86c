/*
 * Wraps a no-argument lambda in a class whose invoke forwards the call to it.
 */
package app.ui.cart

internal class ActionWrapper(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
