package app.packages.types

import en.o_2

/**
 * Constant names differ from their strings; callers read value, not name.
 */
@o_2(generateAdapter = false)
enum class PeriodType(
    val value: String,
) {
    HOUR("ghantay"),
    DAY("din"),
    WEEKLY("haftay"),
    MONTHLY("mahinay"),
}
