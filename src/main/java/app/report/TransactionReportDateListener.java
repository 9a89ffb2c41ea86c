/*
 * Applies a picked date to TransactionReportSheet as a range from midnight to 23:59:59, then
 * re-filters with the type given at construction.
 */
package app.report;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import home.filter2.DateRangeFilter;

import java.util.Calendar;
import java.util.Date;

public final class TransactionReportDateListener
  implements DatePickerDialog.OnDateSetListener {
  public TransactionReportDateListener(TransactionReportSheet fragment, DateRangeFilter type) {
    this.fragment = fragment;
    this.type = type;
  }

  public final void onDateSet(DatePicker v, int year, int month, int dayOfMonth) {
    Calendar calendar = Calendar.getInstance();
    // Both set calls use the DatePicker's zero-based month and the default time zone that
    // getInstance picks up.
    calendar.set(year, month, dayOfMonth, 0, 0, 0);
    Date startDate = new Date(calendar.getTimeInMillis());
    fragment.getTransactionReportViewModel().setStartDate(startDate);
    calendar.set(year, month, dayOfMonth, 23, 59, 59);
    Date endDate = new Date(calendar.getTimeInMillis());
    fragment.getTransactionReportViewModel().setEndDate(endDate);
    // The filter runs last, after both start and end are in place.
    fragment.applyFilter(type);
  }

  public final TransactionReportSheet  fragment;

  public final DateRangeFilter  type;
}
