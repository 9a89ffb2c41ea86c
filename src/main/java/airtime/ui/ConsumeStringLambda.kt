/*
 * A shared callback that accepts a string and ignores it.
 */
package airtime.ui

object ConsumeStringLambda : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
