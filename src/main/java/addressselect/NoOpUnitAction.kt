/*
 * Empty callback; MapContentView receives it so that handler's events do nothing.
 */
package addressselect

object NoOpUnitAction : () -> Unit {
    override fun invoke() {
    }
}
