/*
 * Do-nothing callback for places that need a handler, but no action.
 */
package app.navigation

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
