/*
 * A shared callback that accepts any value and does nothing.
 */
package location.ui

object NoOpResultHandler : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}
