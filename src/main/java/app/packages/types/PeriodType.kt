/*
 * Billing periods, each carrying a string value. Moshi adapter generation is turned off.
 */
package app.packages.types

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PeriodType(
    val value: String,
) {
    HOUR("ghantay"),
    DAY("din"),
    WEEKLY("haftay"),
    MONTHLY("mahinay"),
}
