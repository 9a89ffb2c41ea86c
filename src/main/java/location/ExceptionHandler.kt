package location

/**
 * An object of function type, so it can be passed wherever an (Exception) -> Unit listener is
 * expected.
 */
object ExceptionHandler : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        // Failures are ignored.
    }
}
