/*
 * Third no-op handler given to MapContentView; invoking it has no effect.
 */
package addressselect

object NoOpUnitCallbackTwo : () -> Unit {
    override fun invoke() {
    }
}
