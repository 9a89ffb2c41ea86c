/*
 * Singleton (String) -> Unit that discards every string passed to it.
 */
package address

class NoOpStringConsumer private constructor() : (String) -> Unit {
    override fun invoke(it: String) {
        // no-op
    }

    companion object {
        val instance = NoOpStringConsumer()
    }
}
