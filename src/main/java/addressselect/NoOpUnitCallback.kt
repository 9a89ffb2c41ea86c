/*
 * Empty callback, given to MapContentView alongside the two other no-op handlers.
 */
package addressselect

object NoOpUnitCallback : () -> Unit {
    override fun invoke() {
    }
}
