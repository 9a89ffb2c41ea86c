/*
 * Shared text callback that ignores its string, used as a default handler.
 */
package app.search

object NoOpTextCallback : (String) -> Unit {
    override fun invoke(st: String) {
    }
}
