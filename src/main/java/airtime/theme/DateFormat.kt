/*
 * Holds a date output pattern string and an allCaps flag that defaults to true.
 */
package airtime.theme

data class DateFormat(
    val outputFormat: String,
    val allCaps: Boolean = true
)
