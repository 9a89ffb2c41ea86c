/*
 * Shared stateless callback that does nothing when invoked.
 */
package app.firestore.config

object FailureNoOp : () -> Unit {
    override fun invoke() { }
}
