/*
 * Formats and parses Date values with fixed English patterns, adds ordinal suffixes to day
 * numbers, and rebuilds dates from calendar fields. The day-label formatters render the day of
 * month with "d", parse it back to an Int, run it through withOrdinalSuffix, then append a second
 * formatted part.
 */
package app.util3

import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AppUtils {

    companion object {
        @JvmStatic
        fun formatDate(pattern: String?, date: Date): String {
            return SimpleDateFormat(pattern, Locale.ENGLISH).format(Timestamp(date.time))
        }

        @JvmStatic
        fun formatDayMonthYear(date: Date): String {
            // For the second day of March this yields "2nd Mar, " followed by the four-digit year.
            return withOrdinalSuffix(Integer.parseInt(formatDate("d", date))) + " " + formatDate("MMM, yyyy", date)
        }

        @JvmStatic
        fun formatDayWithPattern(pattern: String?, date: Date): String {
            return withOrdinalSuffix(Integer.parseInt(formatDate("d", date))) + " " + formatDate(pattern, date)
        }

        @JvmStatic
        fun formatDayMonthName(date: Date): String {
            return withOrdinalSuffix(Integer.parseInt(formatDate("d", date))) + " " + formatDate("MMMM", date)
        }

        @JvmStatic
        fun truncateToDay(date: Date?): Date {
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Only year, month and day are copied from the input; the time of day is set by
                // createDate.
                return createDate(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            }
            // A null input gives the epoch rather than null, so the result is never null.
            return Date(0L)
        }

        @JvmStatic
        fun parseIsoDateTime(text: String): Date? {
            return try {
                // Text that does not match the pattern makes parse throw, and that is turned into
                // a null result.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(text)
            } catch (e: Exception) {
                null
            }
        }

        // The time of day is taken from the current moment.
        @JvmStatic
        fun createDate(year: Int, month: Int, day: Int): Date {
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, year)
            // Calendar months are zero-based, so 0 means January.
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, day)
            return cal.time
        }

        @JvmStatic
        fun withOrdinalSuffix(number: Int): String {
            val suffixes = arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
            // Teens take "th": 112 % 100 is 12, giving "112th", while 22 % 10 is 2, giving "22nd".
            return when (number % 100) {
                11, 12, 13 -> number.toString() + "th"
                else -> number.toString() + suffixes[number % 10]
            }
        }

        @JvmStatic
        fun getYear(date: Date?): Int {
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                return calendar.get(Calendar.YEAR)
            }
            // A null date is reported as year 0.
            return 0
        }

    }
}
