/*
 * Binds a report date-range filter sheet. Five radio buttons reflect the view model's observable
 * report type, and four of them report taps to a TransactionReportSheet callback. Setters and the
 * observable callback OR bits into dirtyFlags. executeBindings takes a snapshot of them, reads the
 * current DateRangeFilter once, derives one boolean per button and sets each checked state. Taps
 * arrive through BindingClickListener with source ids 1 to 4, which onClick turns into ALL,
 * SINGLE_DAY, LAST_WEEK or LAST_MONTH.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import listener.BindingClickListener;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.pdf.viewmodel.TransactionReportViewModel;
import home.filter2.DateRangeFilter;
import app.report.TransactionReportSheet;

public final class ReportFilterBottomSheetBinding extends TransactionReportBinding implements BindingClickListener.ClickHandler {
    /**
     * Six views are found by id into slots 6 to 11; slots 0 to 5, the root and the radio buttons,
     * come from binding tags.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Each listener carries the source id that onClick switches on: all 1, single day 2, last week
     * 3, last month 4.
     */
    public final BindingClickListener lastMonthListener;
    public final BindingClickListener singleDayListener;
    public final BindingClickListener lastWeekListener;
    public final BindingClickListener allListener;
    /**
     * Bits: 0x1 is the report type value, 0x4 the callback, 0x8 the view model and 0x10 a full
     * rebind. Higher bits are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.imageViewBottomSheetLine, 6);
        viewIdIndexes.put(R.id.textViewBottomSheetTitle, 7);
        viewIdIndexes.put(R.id.radioGroup, 8);
        viewIdIndexes.put(R.id.viewAll, 9);
        viewIdIndexes.put(R.id.viewToday, 10);
        viewIdIndexes.put(R.id.viewLastWeek, 11);
    }

    public ReportFilterBottomSheetBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdIndexes));
    }

    private ReportFilterBottomSheetBinding(DataBindingComponent bindingComponent, View view, Object[] viewsToBind) {
        // The radio buttons are passed from slots 1, 5, 4, 3 and 2, and the plain views from 9, 11
        // and 10, so argument order does not follow slot order.
        super(bindingComponent, view,
                (RadioButton) viewsToBind[1],
                (RadioButton) viewsToBind[5],
                (RadioButton) viewsToBind[4],
                (RadioButton) viewsToBind[3],
                (RadioButton) viewsToBind[2],
                (View) viewsToBind[9],
                (View) viewsToBind[11],
                (View) viewsToBind[10]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) viewsToBind[0]).setTag(null);
        // Removes the binding markers from the root and the radio buttons once they have been
        // located.
        this.radioAll.setTag(null);
        this.radioIncome.setTag(null);
        this.radioExpense.setTag(null);
        this.radioPending.setTag(null);
        this.radioOther.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Listeners
        lastMonthListener = new BindingClickListener(this, 4);
        singleDayListener = new BindingClickListener(this, 2);
        lastWeekListener = new BindingClickListener(this, 3);
        allListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 alone satisfies every mask executeBindings tests, so a full rebind needs no
            // other bit.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onReportTypeChange((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onReportTypeChange(ObservableField rangeTypeObservableField, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks the report type
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setCallback(TransactionReportSheet callback) {
        // onClick reads the callback at tap time, so no view needs rewriting when it changes.
        this.callback = callback;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setViewModel(TransactionReportViewModel viewModel) {
        // 0x8 lies inside the 0x19 mask, so a new view model re-registers the observable and
        // refreshes every button on the next pass.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelReportTypeSELECTEDRANGEViewModelReportTypeDEFAULT = false;
        boolean viewModelReportTypeLASTMONTH = false;
        boolean viewModelReportTypeSINGLEDAY = false;
        boolean viewModelReportTypeLASTWEEK = false;
        boolean viewModelReportTypeSELECTEDRANGE = false;
        ObservableField viewModelReportType = null;
        boolean viewModelReportTypeALL = false;
        DateRangeFilter viewModelReportTypeGet = null;

        synchronized(this) {
            // Copy and clear under the lock, so changes made during this pass set fresh bits for
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionReportViewModel viewModel = this.viewModel;

        // 0x19: the report type field (0x1), the view model (0x8) or a full invalidate (0x10) changed
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                viewModelReportType = viewModel.getReportType();
            }
            // Re-registering slot 0 on each pass follows the current view model's observable and
            // drops the old one; with no view model it unregisters.
            updateRegistration(0, viewModelReportType);


            // A null observable or value leaves every comparison false, and DEFAULT fails too, so
            // all five buttons end up unchecked.
            if (viewModelReportType != null) {
                viewModelReportTypeGet = (DateRangeFilter) viewModelReportType.get();
            }


            viewModelReportTypeLASTMONTH = viewModelReportTypeGet == DateRangeFilter.LAST_MONTH;
            viewModelReportTypeSINGLEDAY = viewModelReportTypeGet == DateRangeFilter.SINGLE_DAY;
            viewModelReportTypeALL = viewModelReportTypeGet == DateRangeFilter.ALL;
            viewModelReportTypeSELECTEDRANGE = viewModelReportTypeGet == DateRangeFilter.SELECTED_RANGE;
            viewModelReportTypeLASTWEEK = viewModelReportTypeGet == DateRangeFilter.LAST_WEEK;
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelReportTypeLASTMONTH) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelReportTypeSINGLEDAY) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelReportTypeALL) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelReportTypeSELECTEDRANGE) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelReportTypeLASTWEEK) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }

        // 0x20 was set only when the value is not SELECTED_RANGE, so DEFAULT is compared only
        // then.
        if ((dirtyFlags & 0x20L) != 0) {

            viewModelReportTypeSELECTEDRANGEViewModelReportTypeDEFAULT = viewModelReportTypeGet == DateRangeFilter.DEFAULT;
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // For SELECTED_RANGE the flag is set true here; for DEFAULT it was already set above;
            // for any other value it stays false, which leaves radioIncome unchecked.
            if (viewModelReportTypeSELECTEDRANGE) {
                viewModelReportTypeSELECTEDRANGEViewModelReportTypeDEFAULT = true;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelReportTypeSELECTEDRANGEViewModelReportTypeDEFAULT) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Mapping: radioAll is ALL, radioIncome is SELECTED_RANGE or DEFAULT, radioExpense is
            // LAST_MONTH, radioPending is LAST_WEEK and radioOther is SINGLE_DAY. Each compares
            // against a different enum constant, so at most one is true.
            CompoundButtonBindingAdapter.setChecked(this.radioAll, viewModelReportTypeALL);
            CompoundButtonBindingAdapter.setChecked(this.radioIncome, viewModelReportTypeSELECTEDRANGEViewModelReportTypeDEFAULT);
            CompoundButtonBindingAdapter.setChecked(this.radioExpense, viewModelReportTypeLASTMONTH);
            CompoundButtonBindingAdapter.setChecked(this.radioPending, viewModelReportTypeLASTWEEK);
            CompoundButtonBindingAdapter.setChecked(this.radioOther, viewModelReportTypeSINGLEDAY);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached once, on full invalidation, because they never change after
            // construction.
            this.radioAll.setOnClickListener(this.allListener);
            this.radioExpense.setOnClickListener(this.lastMonthListener);
            this.radioPending.setOnClickListener(this.lastWeekListener);
            this.radioOther.setOnClickListener(this.singleDayListener);
        }
    }

    @Override
    public final void onClick(int sourceId) {

        // Read once, so the null check and the call use the same callback.
        TransactionReportSheet callback = this.callback;
        boolean androidxDatabindingViewDataBindingSafeUnboxCallbackNull = false;

        // With no callback set, a tap does nothing, and a source id other than 1 to 4 matches no
        // case.
        switch (sourceId) {
            case 1: {

                androidxDatabindingViewDataBindingSafeUnboxCallbackNull = (callback) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxCallbackNull) {
                    callback.onFilterTypeSelected(DateRangeFilter.ALL);
                }
                break;
            }
            case 2: {

                androidxDatabindingViewDataBindingSafeUnboxCallbackNull = (callback) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxCallbackNull) {
                    callback.onFilterTypeSelected(DateRangeFilter.SINGLE_DAY);
                }
                break;
            }
            case 3: {

                androidxDatabindingViewDataBindingSafeUnboxCallbackNull = (callback) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxCallbackNull) {
                    callback.onFilterTypeSelected(DateRangeFilter.LAST_WEEK);
                }
                break;
            }
            case 4: {

                androidxDatabindingViewDataBindingSafeUnboxCallbackNull = (callback) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxCallbackNull) {
                    callback.onFilterTypeSelected(DateRangeFilter.LAST_MONTH);
                }
                break;
            }
        }
    }
}
