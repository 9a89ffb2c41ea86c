/*
 * Checks that AppUtils date formatting puts an ordinal suffix on the day, and that null or
 * unparseable input falls back to zero, the epoch or null.
 */
package app.util3

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class AppUtilsTest {
    private fun date(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { set(year, month, day, 10, 30) }.time

    @Test
    fun reportDatesCarryTheOrdinalDay() {
        assertEquals("21st Dec, 26", AppUtils.formatDayWithPattern("MMM, yy", date(2026, Calendar.DECEMBER, 21)))
        assertEquals("12th Mar, 2025", AppUtils.formatDayMonthYear(date(2025, Calendar.MARCH, 12)))
        assertEquals("3rd May", AppUtils.formatDayMonthName(date(2025, Calendar.MAY, 3)))
    }

    @Test
    fun emptyDatesFallBackToTheEpochAndYearZero() {
        assertEquals(0, AppUtils.getYear(null))
        assertEquals(0L, AppUtils.truncateToDay(null).time)
        assertEquals(null, AppUtils.parseIsoDateTime("not a date"))
    }
}
