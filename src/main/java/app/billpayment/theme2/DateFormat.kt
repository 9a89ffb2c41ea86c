/*
 * Pairs a date output pattern string with an allCaps flag.
 */
package app.billpayment.theme2

data class DateFormat(
    val outputFormat: String,
    val allCaps: Boolean
)
