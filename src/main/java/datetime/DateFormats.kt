package datetime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date in the given pattern, with English day and month names. */
fun formatDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

/** Day of the month and the month's name, e.g. "21 March". */
fun formatDayMonthName(date: Date): String = formatDate("d MMMM", date)
