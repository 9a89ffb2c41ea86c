/*
 * A function object whose invoke does nothing; AppDialog uses it to ignore dismiss requests.
 */
package dialog

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
