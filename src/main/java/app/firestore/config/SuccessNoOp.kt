/*
 * Do-nothing callback object: one shared instance with no state.
 */
package app.firestore.config

object SuccessNoOp : () -> Unit {
    override fun invoke() { }
}
