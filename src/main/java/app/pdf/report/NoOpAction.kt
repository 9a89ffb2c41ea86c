/*
 * Does nothing when invoked; serves as an empty no-argument callback.
 */
package app.pdf.report

object NoOpAction : () -> Unit {

    override fun invoke() {
    }
}
