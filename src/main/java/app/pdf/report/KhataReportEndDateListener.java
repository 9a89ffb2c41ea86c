/*
 * Handles the date picked for the start of the Khata report range, even though the class name says
 * end. It writes the picked day into the fragment's from fields and into fromCalendar at midnight.
 * It then rebuilds the fragment's end-date dialog so that dialog cannot go before this start.
 * Finally it shows the start as a short month label, hands it to the ViewModel and logs an
 * analytics event. The range filter switches to SELECTED_RANGE only when an end calendar already
 * exists.
 */
package app.pdf.report;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding2.AbstractTransactionBinding;
import app.util3.AppUtils;

import com.tech.bazaar.talnevik.pdf.view.KhataReportFragment;
import com.tech.bazaar.talnevik.pdf.viewmodel.KhataReportViewModel;

import home.filter2.DateRangeFilter;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class KhataReportEndDateListener implements DatePickerDialog.OnDateSetListener {
    public final KhataReportFragment fragment;

    public KhataReportEndDateListener(KhataReportFragment khataReportFragment) {
        this.fragment = khataReportFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        KhataReportFragment khataReportFragment = this.fragment;
        Intrinsics.checkNotNullParameter(khataReportFragment, "this$0");
        // Created on the first pick and reused afterwards, so each later pick overwrites the same
        // Calendar.
        if (khataReportFragment.fromCalendar == null) {
            khataReportFragment.fromCalendar = Calendar.getInstance();
            Unit unit = Unit.INSTANCE;
        }
        khataReportFragment.fromDay = dayOfMonth;
        // DatePicker months are zero-based while the stored field is one-based: month 0 becomes
        // fromMonth 1, and Calendar.set receives fromMonth - 1, which is 0 again.
        int fromMonth = khataReportFragment.fromMonth = month + 1;
        khataReportFragment.fromYear = year;
        Calendar fromCalendar = khataReportFragment.fromCalendar;
        if (fromCalendar != null) {
            // Hours, minutes and seconds are set to zero so the start falls at the beginning of
            // the picked day.
            fromCalendar.set(year, fromMonth - 1, dayOfMonth, 0, 0, 0);
        }
        // The end dialog is rebuilt before it is read; if the field were still null, a Kotlin
        // uninitialized-property exception would be thrown.
        khataReportFragment.createToDatePicker();
        DatePickerDialog toDatePicker = khataReportFragment.datePickerDialogEndDate;
        if (toDatePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePickerDialogEndDate");
            throw null;
        }
        DatePicker datePicker2 = toDatePicker.getDatePicker();
        Calendar fromCalendar2 = khataReportFragment.fromCalendar;
        Intrinsics.checkNotNull(fromCalendar2);
        // Stops the user from picking an end date earlier than this start.
        datePicker2.setMinDate(fromCalendar2.getTimeInMillis());
        AbstractTransactionBinding abstractTransactionBinding = khataReportFragment.binding;
        if (abstractTransactionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Calendar fromCalendar3 = khataReportFragment.fromCalendar;
        Intrinsics.checkNotNull(fromCalendar3);
        long startMillis = fromCalendar3.getTimeInMillis();
        // The label shows only the month and a two-digit year, so different days in one month give
        // the same text.
        String formatDayWithPattern = AppUtils.formatDayWithPattern("MMM, yy", new Date(startMillis));
        abstractTransactionBinding.creditView.setText(formatDayWithPattern);
        KhataReportViewModel viewModel = khataReportFragment.getViewModel();
        Calendar fromCalendar4 = khataReportFragment.fromCalendar;
        Intrinsics.checkNotNull(fromCalendar4);
        long startDateMillis = fromCalendar4.getTimeInMillis();
        viewModel.startDate = new Date(startDateMillis);
        // With only a start chosen, the filter type is left as it was.
        if (khataReportFragment.toCalendar != null) {
            khataReportFragment.getViewModel().selectType(DateRangeFilter.SELECTED_RANGE);
        }
        khataReportFragment.getAppEvents().trackEvent("pdf_report_khata_record_range_start_date_selected");
    }
}
