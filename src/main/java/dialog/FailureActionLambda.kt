/*
 * Wraps a click callback in a new lambda that only invokes it.
 */
package dialog

fun FailureActionLambda(action: () -> Unit): () -> Unit = {
    action()
}
