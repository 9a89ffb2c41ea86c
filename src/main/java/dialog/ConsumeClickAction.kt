/*
 * A function object whose invoke does nothing, used as an overlay click handler.
 */
package dialog

object ConsumeClickAction : () -> Unit {
    override fun invoke() {
    }
}
