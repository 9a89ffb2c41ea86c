/*
 * A shared zero-argument callback whose invocation does nothing at all.
 */
package airtime.ui

object NoOpLambda : () -> Unit {
    override fun invoke() {

    }
}
