/*
 * A shared no-op callback that TopBar uses as its default action handler.
 */
package app.airtime.ui

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
