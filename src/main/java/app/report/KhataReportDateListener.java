/*
 * Turns a date picked in a DatePickerDialog into a one-day range on the KhataReportSheet's
 * transaction report view model, then reapplies the given filter.
 */
package app.report;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import home.filter2.DateRangeFilter;

import java.util.Calendar;
import java.util.Date;

public final class KhataReportDateListener implements DatePickerDialog.OnDateSetListener {

  public final KhataReportSheet fragment;
  public final DateRangeFilter type;

  public KhataReportDateListener(KhataReportSheet fragment, DateRangeFilter type) {
    this.fragment = fragment;
    this.type = type;
  }

  public final void onDateSet(DatePicker v, int year, int month, int dayOfMonth) {
    Calendar cal = Calendar.getInstance();
    // month is zero-based, as DatePicker passes it. Picking day 5 gives a start of 00:00:00 and an
    // end of 23:59:59 on that same day, in the default time zone.
    cal.set(year, month, dayOfMonth, 0, 0, 0);
    Date selectedDateStart = new Date(cal.getTimeInMillis());
    fragment.getTransactionReportViewModel().setStartDate(selectedDateStart);
    cal.set(year, month, dayOfMonth, 23, 59, 59);
    Date selectedDateEnd = new Date(cal.getTimeInMillis());
    fragment.getTransactionReportViewModel().setEndDate(selectedDateEnd);
    fragment.applyFilter(type);
  }
}
