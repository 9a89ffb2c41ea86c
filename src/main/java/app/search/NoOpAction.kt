/*
 * Shared no-argument callback that does nothing, used as a default handler.
 */
package app.search

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
