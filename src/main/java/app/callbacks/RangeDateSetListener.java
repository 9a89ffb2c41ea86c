/*
 * Handles a date picked in one of two range pickers, chosen by the id given at construction,
 * writing the result straight into the owning fragment's fields. Both branches store one-based day
 * fields and set a Calendar to one edge of the picked day. Each branch then rebuilds the opposite
 * picker and limits it so the range cannot invert, and shows the date as month and year in the
 * binding. It hands the date to the fragment's view model and re-runs the selected-range filter
 * only when the other bound is already set. CashbookRecordsDateListener completes the records
 * range, writing the same fragment fields.
 */
package app.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookRecordsFragment;
import com.tech.bazaar.talnevik.pdf.view.KhataReportFragment;
import com.tech.bazaar.talnevik.pdf.viewmodel.KhataReportViewModel;
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel;

import java.util.Calendar;
import java.util.Date;

import app.ui.base.ResumableNavFragment;
import app.util3.AppUtils;
import app.databinding2.CashbookBaseBinding;
import app.databinding2.AbstractTransactionBinding;
import app.khata.entity.SyncableEntity;
import home.filter2.DateRangeFilter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Date listener shared by two fragments: id 0 sets the start date of the cashbook records range,
 * any other id sets the end date of the khata report range.
 */
public final class RangeDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int id;
    public final ResumableNavFragment fragment;

    /**
     * The id decides which cast happens in onDateSet: 0 requires a CashbookRecordsFragment and any
     * other value requires a KhataReportFragment, or the cast throws ClassCastException.
     */
    public RangeDateSetListener(ResumableNavFragment resumableNavFragment, int id) {
        this.id = id;
        this.fragment = resumableNavFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.id) {
            case 0: {
                CashbookRecordsFragment recordsFragment = (CashbookRecordsFragment) this.fragment;
                // Created on the first pick and reused, so a null fromCalendar means no start date
                // has been chosen; the end listener checks this before filtering.
                if (recordsFragment.fromCalendar == null) {
                    recordsFragment.fromCalendar = Calendar.getInstance();
                }
                recordsFragment.fromDay = dayOfMonth;
                // The chained assignment stores month + 1 in both the field and the local; for
                // example, index 0 becomes 1, and the set call turns it back into 0.
                int fromMonth = recordsFragment.fromMonth = month + 1;
                recordsFragment.fromYear = year;
                Calendar calendar = recordsFragment.fromCalendar;
                if (calendar != null) {
                    // Midnight at 00:00:00 makes the start bound cover the whole picked day,
                    // pairing with the 23:59:59 end bound.
                    calendar.set(year, fromMonth - 1, dayOfMonth, 0, 0, 0);
                }
                // The end picker is rebuilt before its minimum is set; if it is still null, the
                // limit is skipped without error.
                recordsFragment.createEndDatePicker();
                DatePickerDialog endDialog = recordsFragment.endDatePicker;
                DatePicker endPicker = endDialog != null ? endDialog.getDatePicker() : null;
                if (endPicker != null) {
                    Calendar calendar2 = recordsFragment.fromCalendar;
                    Intrinsics.checkNotNull(calendar2);
                    // the end date may not be earlier than the chosen start date
                    endPicker.setMinDate(calendar2.getTimeInMillis());
                }
                // A null binding throws UninitializedPropertyAccessException, so the fragment's
                // view must exist.
                CashbookBaseBinding cashbookBaseBinding = recordsFragment.binding;
                if (cashbookBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Calendar calendar3 = recordsFragment.fromCalendar;
                Intrinsics.checkNotNull(calendar3);
                String formattedDate = AppUtils.formatDayWithPattern("MMM, yy", new Date(calendar3.getTimeInMillis()));
                cashbookBaseBinding.dateText.setText(formattedDate);
                TransactionViewModel transactionViewModel = recordsFragment.getTransactionViewModel();
                Calendar calendar4 = recordsFragment.fromCalendar;
                Intrinsics.checkNotNull(calendar4);
                transactionViewModel.setStartDate(new Date(calendar4.getTimeInMillis()));
                // Only when an end date exists does the range filter run; a null selectedCashbook
                // is passed as the string "null".
                if (recordsFragment.toCalendar != null) {
                    TransactionViewModel transactionViewModel2 = recordsFragment.getTransactionViewModel();
                    SyncableEntity syncableEntity = recordsFragment.selectedCashbook;
                    transactionViewModel2.applyTransactionFilter(String.valueOf(syncableEntity != null ? syncableEntity.getId() : null), DateRangeFilter.SELECTED_RANGE);
                }
                return;
            }
            default: {
                KhataReportFragment reportFragment = (KhataReportFragment) this.fragment;
                // A null toCalendar means no end date yet; this listener creates it on the first
                // pick.
                if (reportFragment.toCalendar == null) {
                    reportFragment.toCalendar = Calendar.getInstance();
                }
                reportFragment.toDay = dayOfMonth;
                // Same one-based conversion as the start branch: month index 11 becomes 12, and 12
                // minus 1 is passed to set.
                int toMonth = reportFragment.toMonth = month + 1;
                reportFragment.toYear = year;
                Calendar calendar = reportFragment.toCalendar;
                if (calendar != null) {
                    // 23:59:59 keeps the whole last day inside the report range.
                    calendar.set(year, toMonth - 1, dayOfMonth, 23, 59, 59);
                }
                // Unlike the records branch, a start dialog still null after rebuilding throws
                // instead of skipping the limit.
                reportFragment.createFromDatePicker();
                DatePickerDialog startDialog = reportFragment.datePickerDialogStartDate;
                if (startDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("datePickerDialogStartDate");
                    throw null;
                }
                DatePicker startPicker = startDialog.getDatePicker();
                Calendar calendar2 = reportFragment.toCalendar;
                Intrinsics.checkNotNull(calendar2);
                // the start date may not be later than the chosen end date
                startPicker.setMaxDate(calendar2.getTimeInMillis());
                AbstractTransactionBinding khataReportBinding = reportFragment.binding;
                if (khataReportBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Calendar calendar3 = reportFragment.toCalendar;
                Intrinsics.checkNotNull(calendar3);
                String formattedDate = AppUtils.formatDayWithPattern("MMM, yy", new Date(calendar3.getTimeInMillis()));
                khataReportBinding.noteView.setText(formattedDate);
                KhataReportViewModel khataReportViewModel = reportFragment.getViewModel();
                Calendar calendar4 = reportFragment.toCalendar;
                Intrinsics.checkNotNull(calendar4);
                // The end date is written directly to the view-model field; no filter runs until a
                // start date also exists.
                khataReportViewModel.endDate = new Date(calendar4.getTimeInMillis());
                if (reportFragment.fromCalendar != null) {
                    reportFragment.getViewModel().selectType(DateRangeFilter.SELECTED_RANGE);
                }
                // The event is logged on every end-date pick, whether or not the range filter ran.
                reportFragment.getAppEvents().trackEvent("pdf_report_khata_record_range_end_date_selected");
                return;
            }
        }
    }
}
