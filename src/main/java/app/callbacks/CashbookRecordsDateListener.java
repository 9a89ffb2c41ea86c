/*
 * Handles the end-date pick of the cashbook records range filter by writing into fields of the
 * CashbookRecordsFragment it holds. It stores the picked day and sets toCalendar to the last
 * second of that day. It then caps the start picker at that moment, shows the date in debitText
 * and passes it to the TransactionViewModel as the end date. The range filter is re-applied only
 * when fromCalendar is also set. RangeDateSetListener with id 0 fills fromCalendar and the end
 * picker's minimum, so the two listeners share this state.
 */
package app.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookRecordsFragment;
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel;

import java.util.Calendar;
import java.util.Date;

import app.util3.AppUtils;
import app.databinding2.CashbookBaseBinding;
import app.khata.entity.SyncableEntity;
import home.filter2.DateRangeFilter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Custom DatePickerDialog.OnDateSetListener for the "End Date" in date range filter.
 */
public final class CashbookRecordsDateListener implements DatePickerDialog.OnDateSetListener {
    public final CashbookRecordsFragment fragment;

    public CashbookRecordsDateListener(CashbookRecordsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * OnDateSetListener delivers year, zero-based month and day in that order, so requestCode
     * holds the year, dayOfMonth the zero-based month and month the day of month.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int requestCode, int dayOfMonth, int month) {
        CashbookRecordsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The calendar is created on the first pick and reused afterwards, so a null toCalendar
        // means no end date has been chosen yet; the start-date listener checks exactly this
        // before filtering.
        if (fragment.toCalendar == null) {
            fragment.toCalendar = Calendar.getInstance();
        }
        fragment.toDay = month;
        // The zero-based month is stored one-based; for example, index 2 becomes 3, and the set
        // call below subtracts 1 again.
        fragment.toMonth = dayOfMonth + 1;
        fragment.toYear = requestCode;
        Calendar calendar = fragment.toCalendar;
        if (calendar != null) {
            // 23:59:59 makes the end bound cover the whole picked day rather than stopping at its
            // midnight.
            calendar.set(requestCode, fragment.toMonth - 1, month, 23, 59, 59);
        }
        // The start picker is rebuilt first so the maximum below applies to the current dialog; if
        // it is still null, the limit is skipped.
        fragment.createStartDatePicker();
        DatePickerDialog datePickerDialog = fragment.startDatePicker;
        DatePicker datePicker2 = datePickerDialog != null ? datePickerDialog.getDatePicker() : null;
        if (datePicker2 != null) {
            Calendar calendar2 = fragment.toCalendar;
            Intrinsics.checkNotNull(calendar2);
            datePicker2.setMaxDate(calendar2.getTimeInMillis());
        }
        // A missing binding throws UninitializedPropertyAccessException, so the fragment's view
        // must exist when the dialog reports.
        CashbookBaseBinding cashbookBaseBinding = fragment.binding;
        if (cashbookBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Calendar calendar3 = fragment.toCalendar;
        Intrinsics.checkNotNull(calendar3);
        // The label shows only the month and two-digit year, not the day.
        String formatDayWithPattern = AppUtils.formatDayWithPattern("MMM, yy", new Date(calendar3.getTimeInMillis()));
        cashbookBaseBinding.debitText.setText(formatDayWithPattern);
        TransactionViewModel transactionViewModel = fragment.getTransactionViewModel();
        Calendar calendar4 = fragment.toCalendar;
        Intrinsics.checkNotNull(calendar4);
        transactionViewModel.setEndDate(new Date(calendar4.getTimeInMillis()));
        // Without a start date the end date is only stored; a null selectedCashbook turns into the
        // string "null" as the id passed on.
        if (fragment.fromCalendar != null) {
            TransactionViewModel transactionViewModel2 = fragment.getTransactionViewModel();
            SyncableEntity syncableEntity = fragment.selectedCashbook;
            transactionViewModel2.applyTransactionFilter(String.valueOf(syncableEntity != null ? syncableEntity.getId() : null), DateRangeFilter.SELECTED_RANGE);
        }
    }
}
