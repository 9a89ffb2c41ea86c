/*
 * Function object that does nothing when invoked; migrations pairs it with EmptyAction.
 */
package app.backup2

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
