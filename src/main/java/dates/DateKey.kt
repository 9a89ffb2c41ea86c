package dates

import java.util.Calendar
import java.util.Date

/** The calendar day of [date] as one comparable number (yyyyMMdd, local time); 0 for no date. */
fun dateKey(date: Date?): Int {
    date ?: return 0
    val calendar = Calendar.getInstance()
    calendar.time = date
    return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH)
}
