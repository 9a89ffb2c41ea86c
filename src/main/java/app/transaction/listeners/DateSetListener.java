/*
 * Records the date picked in a date dialog on the fragment and shows it in the entry's date label.
 * It then chains straight into a time picker whose choice reaches the fragment's DateTimeListener
 * through TimeSetCallback.
 */
package app.transaction.listeners;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment;
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment.DateTimeListener;

import java.util.Calendar;

import app.extensions.TimeSetCallback;
import app.util3.AppUtils;
import app.databinding2.BaseTransactionEntryBinding;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
   public final TransactionFragment fragment;

   public DateSetListener(TransactionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
      TransactionFragment fragment = this.fragment;
      Integer hour = fragment.selectedHour;
      Integer minute = fragment.selectedMinute;
      DateTimeListener listener = new DateTimeListener(fragment);
      Calendar calendar = Calendar.getInstance();
      // Ask for the time next, starting from the previous choice or the current time
      TimePickerDialog dialog = new TimePickerDialog(fragment.requireContext(), R.style.DialogTheme, new TimeSetCallback(listener),
            hour != null ? hour.intValue() : calendar.get(Calendar.HOUR_OF_DAY),
            minute != null ? minute.intValue() : calendar.get(Calendar.MINUTE), false);
      // The time dialog is passed false for its 24-hour flag, so it shows a 12-hour clock. Its
      // callback only fires after user input, by which time the date fields below are already
      // stored.
      dialog.show();
      fragment.selectedDay = dayOfMonth;
      // DatePicker months are zero-based, so January arrives as 0 and is stored as 1.
      fragment.selectedMonth = month + 1;
      fragment.selectedYear = year;
      BaseTransactionEntryBinding binding = fragment.getBinding();
      // The label shows only the month abbreviation and a two-digit year; the stored day is not
      // displayed.
      String formatted = AppUtils.formatDate("MMM, yy", fragment.getSelectedDate());
      binding.textViewDatePicker.setText(formatted);
      fragment.dateSelected = true;
   }
}
