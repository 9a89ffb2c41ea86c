package app.extensions

import android.app.TimePickerDialog
import android.widget.TimePicker

/** Hands the time picked in a TimePickerDialog to the screen's listener. */
class TimeSetCallback(private val listener: TimePickerDialog.OnTimeSetListener) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) = listener.onTimeSet(view, hourOfDay, minute)
}
