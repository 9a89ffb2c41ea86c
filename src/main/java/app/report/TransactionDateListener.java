/*
 * Sets the CashbookReportSheet's transaction view model to the whole picked day, then applies the
 * stored DateRangeFilter.
 */
package app.report;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import home.filter2.DateRangeFilter;

import java.util.Calendar;
import java.util.Date;

public final class TransactionDateListener
  implements DatePickerDialog.OnDateSetListener {
  public TransactionDateListener(CashbookReportSheet fragment, DateRangeFilter type) {
    this.fragment = fragment;
    this.type = type;
  }

  public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(year, month, dayOfMonth, 0, 0, 0);
    Date startDate = new Date(calendar.getTimeInMillis());
    fragment.getTransactionViewModel().setStartDate(startDate);
    // Reusing the calendar only moves the time fields, so the end date stays on the same day as
    // the start.
    calendar.set(year, month, dayOfMonth, 23, 59, 59);
    Date endDate = new Date(calendar.getTimeInMillis());
    fragment.getTransactionViewModel().setEndDate(endDate);
    // Runs after both dates are set, so the filter sees the full new range.
    fragment.applyFilter(type);
  }

  public final CashbookReportSheet  fragment;

  public final DateRangeFilter  type;
}
