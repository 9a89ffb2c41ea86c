/*
 * Date helpers that give today's local midnight in milliseconds and the seven dates that follow a
 * given moment.
 */
package app.shared

import java.util.Calendar
import java.util.Date

object DateUtils {
    /**
     * Uses the default time zone and locale, so the result depends on the device setting.
     */
    fun getTodayMillis(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time.time
    }

    class WeekDates{
        /**
         * Starts the day after the given time and keeps its time of day. For example, Monday 10:00
         * yields Tuesday 10:00 through the next Monday 10:00. The caller's calendar is left
         * unchanged because cal is a copy.
         */
        fun getWeekDates(calendar: Calendar): Array<Date> {
            val weekDates: Array<Date> = Array(7) { Date() }
            val cal = Calendar.getInstance()
            cal.time = calendar.time // Start from the given calendar's time
            var counter = 0
            while (counter < 7) {
                cal.add(Calendar.DATE, 1) // Increment by one day
                val date = cal.time
                weekDates[counter] = date // Add date to the array
                counter++
            }
            return weekDates
        }


    }

}
