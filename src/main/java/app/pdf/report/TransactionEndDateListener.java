/*
 * Handles the date picked as the end of the transactional report range. It records the day,
 * one-based month and year on the fragment and sets endCalendar to the last second of that day. It
 * then rebuilds the start-date dialog so its latest selectable date is this end. Next it labels
 * the end with a month-and-year string and stores it on the ViewModel. The filter switches to
 * SELECTED_RANGE only when a start calendar already exists, and an analytics event is logged on
 * every pick.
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

public final class TransactionEndDateListener implements DatePickerDialog.OnDateSetListener {
    public final TransactionReportFragment fragment;

    public TransactionEndDateListener(TransactionReportFragment transactionReportFragment) {
        this.fragment = transactionReportFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        TransactionReportFragment transactionReportFragment = this.fragment;
        Intrinsics.checkNotNullParameter(transactionReportFragment, "this$0");
        // Created on the first pick and reused afterwards, so each later pick overwrites the same
        // Calendar.
        if (transactionReportFragment.endCalendar == null) {
            transactionReportFragment.endCalendar = Calendar.getInstance();
            Unit unit = Unit.INSTANCE;
        }
        transactionReportFragment.toDay = dayOfMonth;
        // Converts the zero-based picker month to the one-based field: picker month 11 is stored
        // as 12, and Calendar.set receives 11 again.
        int toMonth = transactionReportFragment.toMonth = month + 1;
        transactionReportFragment.toYear = year;
        Calendar endCalendar = transactionReportFragment.endCalendar;
        if (endCalendar != null) {
            // 23:59:59 makes the end cover the whole picked day up to its final second, unlike the
            // midnight used for the start.
            endCalendar.set(year, toMonth - 1, dayOfMonth, 23, 59, 59);
        }
        // The start dialog is rebuilt first; a null field afterwards raises a Kotlin
        // uninitialized-property exception instead of continuing.
        transactionReportFragment.initStartDatePicker();
        DatePickerDialog startDatePicker = transactionReportFragment.datePickerDialogStartDate;
        if (startDatePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePickerDialogStartDate");
            throw null;
        }
        DatePicker datePicker2 = startDatePicker.getDatePicker();
        Calendar endCalendar2 = transactionReportFragment.endCalendar;
        Intrinsics.checkNotNull(endCalendar2);
        // Stops the user from picking a start date later than this end.
        datePicker2.setMaxDate(endCalendar2.getTimeInMillis());
        ReportListBinding binding = transactionReportFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Calendar endCalendar3 = transactionReportFragment.endCalendar;
        Intrinsics.checkNotNull(endCalendar3);
        long endMillis = endCalendar3.getTimeInMillis();
        // Only the month and a two-digit year are shown, so different days in one month give the
        // same label.
        String formatDayWithPattern = AppUtils.formatDayWithPattern("MMM, yy", new Date(endMillis));
        binding.balanceText.setText(formatDayWithPattern);
        TransactionReportViewModel viewModel = transactionReportFragment.getViewModel();
        Calendar endCalendar4 = transactionReportFragment.endCalendar;
        Intrinsics.checkNotNull(endCalendar4);
        long endDateMillis = endCalendar4.getTimeInMillis();
        viewModel.endDate = new Date(endDateMillis);
        // The range filter is applied only once both ends exist; an end picked on its own leaves
        // the filter type unchanged.
        if (transactionReportFragment.startCalendar != null) {
            transactionReportFragment.getViewModel().selectType(DateRangeFilter.SELECTED_RANGE);
        }
        EventLogger appEvents = transactionReportFragment.getAppEvents();
        // The event is built with a null first argument and only the event name, then sent
        // straight to the logger's tracker.
        BaseEvent event = new BaseEvent(null, "pdf_report_transactional_records_range_end_date_selected");
        appEvents.tracker.logEvent(event);
    }
}
