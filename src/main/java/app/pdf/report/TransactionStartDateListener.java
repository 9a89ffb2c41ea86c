/*
 * Handles the date picked as the start of the transactional report range. It records the day,
 * one-based month and year in the fragment's from fields and sets startCalendar to midnight of
 * that day. It then rebuilds the end-date dialog so its earliest selectable date is this start.
 * Next it shows the start as a month-and-year label and stores it on the ViewModel. The filter
 * switches to SELECTED_RANGE only if an end calendar already exists, and an analytics event is
 * logged on every pick.
 */
package app.pdf.report;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.analytics.EventLogger;
import app.databinding2.ReportListBinding;
import app.util3.AppUtils;

import com.tech.bazaar.talnevik.pdf.view.TransactionReportFragment;
import com.tech.bazaar.talnevik.pdf.viewmodel.TransactionReportViewModel;

import home.filter2.DateRangeFilter;

import java.util.Calendar;
import java.util.Date;

import lanvono.BaseEvent;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionStartDateListener implements DatePickerDialog.OnDateSetListener {
    public final TransactionReportFragment fragment;

    public TransactionStartDateListener(TransactionReportFragment transactionReportFragment) {
        this.fragment = transactionReportFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        TransactionReportFragment transactionReportFragment = this.fragment;
        Intrinsics.checkNotNullParameter(transactionReportFragment, "this$0");
        // Created on the first pick and reused afterwards, so each later pick overwrites the same
        // Calendar.
        if (transactionReportFragment.startCalendar == null) {
            transactionReportFragment.startCalendar = Calendar.getInstance();
            Unit unit = Unit.INSTANCE;
        }
        transactionReportFragment.fromDay = dayOfMonth;
        // The picker gives a zero-based month: month 4 is stored as fromMonth 5, and Calendar.set
        // receives 4 again.
        int fromMonth = transactionReportFragment.fromMonth = month + 1;
        transactionReportFragment.fromYear = year;
        Calendar startCalendar = transactionReportFragment.startCalendar;
        if (startCalendar != null) {
            // Time fields are zeroed so the start sits at the very beginning of the picked day,
            // pairing with the 23:59:59 end.
            startCalendar.set(year, fromMonth - 1, dayOfMonth, 0, 0, 0);
        }
        // The end dialog is rebuilt before it is read; if the field is still null, a Kotlin
        // uninitialized-property exception stops the handler.
        transactionReportFragment.initEndDatePicker();
        DatePickerDialog endDatePicker = transactionReportFragment.datePickerDialogEndDate;
        if (endDatePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePickerDialogEndDate");
            throw null;
        }
        DatePicker datePicker2 = endDatePicker.getDatePicker();
        Calendar startCalendar2 = transactionReportFragment.startCalendar;
        Intrinsics.checkNotNull(startCalendar2);
        // Stops the user from choosing an end date earlier than this start.
        datePicker2.setMinDate(startCalendar2.getTimeInMillis());
        ReportListBinding binding = transactionReportFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Calendar startCalendar3 = transactionReportFragment.startCalendar;
        Intrinsics.checkNotNull(startCalendar3);
        long startMillis = startCalendar3.getTimeInMillis();
        // Only the month and a two-digit year are shown, so days within one month share a label.
        String formatDayWithPattern = AppUtils.formatDayWithPattern("MMM, yy", new Date(startMillis));
        binding.statusText.setText(formatDayWithPattern);
        TransactionReportViewModel viewModel = transactionReportFragment.getViewModel();
        Calendar startCalendar4 = transactionReportFragment.startCalendar;
        Intrinsics.checkNotNull(startCalendar4);
        long startDateMillis = startCalendar4.getTimeInMillis();
        viewModel.startDate = new Date(startDateMillis);
        // A start picked on its own leaves the filter type unchanged; the range applies once an
        // end exists too.
        if (transactionReportFragment.endCalendar != null) {
            transactionReportFragment.getViewModel().selectType(DateRangeFilter.SELECTED_RANGE);
        }
        EventLogger appEvents = transactionReportFragment.getAppEvents();
        // The event carries only a name, with a null first constructor argument, and is sent
        // straight to the logger's tracker.
        BaseEvent event = new BaseEvent(null, "pdf_report_transactional_records_range_start_date_selected");
        appEvents.tracker.logEvent(event);
    }
}
