/*
 * Drives a bottom sheet of five radio buttons from the view model's observable
 * transactionTypeFilter, and reports clicks to the CashbookReportSheet held in type. setViewModel
 * and changes to the filter set dirty bits and request a rebind. executeBindings then compares the
 * current DateRangeFilter with each constant and sets every button's checked state from the
 * result. Clicks travel the other way: four BindingClickListener objects call onClick with a
 * source id, and onClick forwards the matching filter to type.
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
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel;
import home.filter2.DateRangeFilter;
import app.report.CashbookReportSheet;

public final class FilterSheetBindingImpl extends TransactionTypeBinding implements BindingClickListener.ClickHandler {

    /** Sparse Views with ids. */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids without bound expressions get slots 6 to 11. The radio buttons, which carry
        // expressions, hold slots 1 to 5, and the root holds slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewBottomSheetLine, 6);
        sViewsWithIds.put(R.id.textViewBottomSheetTitle, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.viewAll, 9);
        sViewsWithIds.put(R.id.viewToday, 10);
        sViewsWithIds.put(R.id.viewLastWeek, 11);
    }

    /** Constructor. */
    public FilterSheetBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private FilterSheetBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The five radio buttons come from slots 1, 5, 4, 3 and 2, then the plain views from 9, 11
        // and 10. Each cast must match the slot assigned above.
        super(bindingComponent, view,
                (RadioButton) bindings[1],
                (RadioButton) bindings[5],
                (RadioButton) bindings[4],
                (RadioButton) bindings[3],
                (RadioButton) bindings[2],
                (View) bindings[9],
                (View) bindings[11],
                (View) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.allRadio.setTag(null);
        this.cashRadio.setTag(null);
        this.creditRadio.setTag(null);
        this.debitRadio.setTag(null);
        this.otherRadio.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // LISTENERS
        mCallbackLastMonth = new BindingClickListener(this, 4);
        mCallbackSingleDay = new BindingClickListener(this, 2);
        mCallbackLastWeek = new BindingClickListener(this, 3);
        mCallbackAll = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and it passes both the 0x19 mask and the 0x10 test. The
                // first pass therefore computes the checks and also attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setType(CashbookReportSheet Type) {
        this.type = Type;
        synchronized(this) {
            // Bit 0x4 lies outside every mask executeBindings tests, so changing type redraws
            // nothing. onClick reads this.type at the moment of each click, so no redraw is
            // needed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(TransactionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside the 0x19 mask, so the next pass re-reads transactionTypeFilter
            // from the new view model and moves the registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransactionTypeFilter((ObservableField<DateRangeFilter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTransactionTypeFilter(ObservableField<DateRangeFilter> ViewModelTransactionTypeFilter, int fieldId) {
        // Only fieldId 0, sent when set replaces the field's value, marks bit 0x1 and causes a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionViewModel viewModel = this.viewModel;
        boolean viewModelTransactionTypeFilterLastMonthViewCheckedRadioButton = false;
        ObservableField<DateRangeFilter> viewModelTransactionTypeFilter = null;
        boolean viewModelTransactionTypeFilterLastWeekViewCheckedRadioButton = false;
        boolean viewModelTransactionTypeFilterLastMonth = false;
        boolean viewModelTransactionTypeFilterLastWeek = false;
        DateRangeFilter viewModelTransactionTypeFilterGet = null;
        boolean viewModelTransactionTypeFilterSingleDay = false;
        boolean viewModelTransactionTypeFilterSingleDayViewCheckedRadioButton = false;
        boolean viewModelTransactionTypeFilterSelectedRange = false;
        boolean viewModelTransactionTypeFilterIsDefault = false;
        boolean viewModelTransactionTypeFilterIsDefaultViewCheckedRadioButton = false;
        boolean viewModelTransactionTypeFilterAll = false;
        boolean viewModelTransactionTypeFilterAllViewCheckedRadioButton = false;

        // 0x19 combines the filter field (0x1), the view model (0x8) and a full invalidation
        // (0x10). Any of these means the filter is read again and every checked state is
        // recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.transactionTypeFilter
                    viewModelTransactionTypeFilter = viewModel.getTransactionTypeFilter();
                }
                // The field is registered before it is read, so a later set on it lands in
                // onFieldChange. With no view model, null is registered and the filter value stays
                // null.
                updateRegistration(0, viewModelTransactionTypeFilter);


                if (viewModelTransactionTypeFilter != null) {
                    // read the current value of viewModel.transactionTypeFilter
                    viewModelTransactionTypeFilterGet = (DateRangeFilter) viewModelTransactionTypeFilter.get();
                }


                // Each test is a reference comparison with one constant. A null filter makes all
                // five false, and the DEFAULT test below is also false then, so every button ends
                // up unchecked.
                viewModelTransactionTypeFilterLastMonth = (viewModelTransactionTypeFilterGet) == (DateRangeFilter.LAST_MONTH);
                viewModelTransactionTypeFilterSingleDay = (viewModelTransactionTypeFilterGet) == (DateRangeFilter.SINGLE_DAY);
                viewModelTransactionTypeFilterAll = (viewModelTransactionTypeFilterGet) == (DateRangeFilter.ALL);
                viewModelTransactionTypeFilterSelectedRange = (viewModelTransactionTypeFilterGet) == (DateRangeFilter.SELECTED_RANGE);
                viewModelTransactionTypeFilterLastWeek = (viewModelTransactionTypeFilterGet) == (DateRangeFilter.LAST_WEEK);
            // These blocks record each comparison's outcome as a pair of bits in the local copy
            // only. Of these bits, only 0x20 is tested later, to decide whether the DEFAULT
            // comparison is needed.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelTransactionTypeFilterLastMonth) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelTransactionTypeFilterSingleDay) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {
                if(viewModelTransactionTypeFilterAll) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if(viewModelTransactionTypeFilterSelectedRange) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if(viewModelTransactionTypeFilterLastWeek) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // For SELECTED_RANGE, 0x40 is set instead of 0x20, so this test is skipped and IsDefault
        // stays false, yet cashRadio is still checked through the ternary's first branch. For
        // LAST_WEEK, 0x20 is set and IsDefault comes out false.
        if ((dirtyFlags & 0x20L)!=0) {
            // only read when the filter is not SELECTED_RANGE
            viewModelTransactionTypeFilterIsDefault = (viewModelTransactionTypeFilterGet) == (DateRangeFilter.DEFAULT);
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // Each ternary returns its condition unchanged, so every checked value equals its own
            // comparison.
            viewModelTransactionTypeFilterLastMonthViewCheckedRadioButton = (viewModelTransactionTypeFilterLastMonth) ? (true) : (false);


            viewModelTransactionTypeFilterAllViewCheckedRadioButton = (viewModelTransactionTypeFilterAll) ? (true) : (false);


            // SELECTED_RANGE and DEFAULT both check the same radio button
            viewModelTransactionTypeFilterIsDefaultViewCheckedRadioButton = (viewModelTransactionTypeFilterSelectedRange) ? (true) : (viewModelTransactionTypeFilterIsDefault);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelTransactionTypeFilterIsDefaultViewCheckedRadioButton) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            viewModelTransactionTypeFilterSingleDayViewCheckedRadioButton = (viewModelTransactionTypeFilterSingleDay) ? (true) : (false);


            viewModelTransactionTypeFilterLastWeekViewCheckedRadioButton = (viewModelTransactionTypeFilterLastWeek) ? (true) : (false);
        }
        // Listeners are attached only on a full invalidation, because the four callbacks are
        // final. Passes caused by the filter or the view model leave them in place. cashRadio gets
        // no click listener from this binding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.allRadio.setOnClickListener(mCallbackAll);
            this.creditRadio.setOnClickListener(mCallbackLastMonth);
            this.debitRadio.setOnClickListener(mCallbackLastWeek);
            this.otherRadio.setOnClickListener(mCallbackSingleDay);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // ALL checks allRadio, SELECTED_RANGE or DEFAULT checks cashRadio, LAST_MONTH checks
            // creditRadio, LAST_WEEK checks debitRadio and SINGLE_DAY checks otherRadio. The
            // adapter calls setChecked only when the value differs, so an unchanged pass fires no
            // check listeners.
            CompoundButtonBindingAdapter.setChecked(this.allRadio, viewModelTransactionTypeFilterAllViewCheckedRadioButton);
            CompoundButtonBindingAdapter.setChecked(this.cashRadio, viewModelTransactionTypeFilterIsDefaultViewCheckedRadioButton);
            CompoundButtonBindingAdapter.setChecked(this.creditRadio, viewModelTransactionTypeFilterLastMonthViewCheckedRadioButton);
            CompoundButtonBindingAdapter.setChecked(this.debitRadio, viewModelTransactionTypeFilterLastWeekViewCheckedRadioButton);
            CompoundButtonBindingAdapter.setChecked(this.otherRadio, viewModelTransactionTypeFilterSingleDayViewCheckedRadioButton);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        // Each case reads type at click time and passes one DateRangeFilter constant to
        // onFilterTypeSelected, so a click before setType does nothing. An id outside 1 to 4
        // matches no case.
        switch(sourceId) {
            case 4: {
                boolean typeJavaLangObjectNull = false;
                CashbookReportSheet type = this.type;

                // The flag is true when type is non-null, and only then is the sheet told.
                typeJavaLangObjectNull = (type) != (null);
                if (typeJavaLangObjectNull) {



                    type.onFilterTypeSelected(DateRangeFilter.LAST_MONTH);
                }
                break;
            }
            case 2: {
                boolean typeJavaLangObjectNull = false;
                CashbookReportSheet type = this.type;

                typeJavaLangObjectNull = (type) != (null);
                if (typeJavaLangObjectNull) {



                    // Reached from otherRadio's listener (id 2), with the same null guard.
                    type.onFilterTypeSelected(DateRangeFilter.SINGLE_DAY);
                }
                break;
            }
            case 3: {
                boolean typeJavaLangObjectNull = false;
                CashbookReportSheet type = this.type;

                typeJavaLangObjectNull = (type) != (null);
                if (typeJavaLangObjectNull) {



                    // Reached from debitRadio's listener (id 3).
                    type.onFilterTypeSelected(DateRangeFilter.LAST_WEEK);
                }
                break;
            }
            case 1: {
                boolean typeJavaLangObjectNull = false;
                CashbookReportSheet type = this.type;

                typeJavaLangObjectNull = (type) != (null);
                if (typeJavaLangObjectNull) {



                    // Reached from allRadio's listener (id 1).
                    type.onFilterTypeSelected(DateRangeFilter.ALL);
                }
                break;
            }
        }
    }
    // Listeners
    public final BindingClickListener mCallbackLastMonth;
    /**
     * Like mCallbackLastMonth, these are assigned once in the constructor and attached during the
     * 0x10 pass.
     */
    public final BindingClickListener mCallbackSingleDay;
    public final BindingClickListener mCallbackLastWeek;
    public final BindingClickListener mCallbackAll;
    // Dirty Flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.transactionTypeFilter
        flag 2 (0x4L): type
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): transactionTypeFilter value != SELECTED_RANGE
        flag 6 (0x40L): transactionTypeFilter value == SELECTED_RANGE
        flag 7 (0x80L): transactionTypeFilter value != SINGLE_DAY
        flag 8 (0x100L): transactionTypeFilter value == SINGLE_DAY
        flag 9 (0x200L): neither SELECTED_RANGE nor DEFAULT
        flag 10 (0x400L): SELECTED_RANGE or DEFAULT
        flag 11 (0x800L): transactionTypeFilter value != ALL
        flag 12 (0x1000L): transactionTypeFilter value == ALL
        flag 13 (0x2000L): transactionTypeFilter value != LAST_MONTH
        flag 14 (0x4000L): transactionTypeFilter value == LAST_MONTH
        flag 15 (0x8000L): transactionTypeFilter value != LAST_WEEK
        flag 16 (0x10000L): transactionTypeFilter value == LAST_WEEK
    flag mapping end*/
}
