package common

/**
 * Holds the error-message table KhataException builds on first use, so later lookups reuse it.
 */
object Converters {
    var errorsMap: Map<Int, String>? = null
}
