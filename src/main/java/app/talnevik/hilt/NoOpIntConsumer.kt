package app.talnevik.hilt

/**
 * For places that require an (Int) -> Unit callback but need nothing done.
 */
object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(value: Int) {} // Intentionally does nothing
}
