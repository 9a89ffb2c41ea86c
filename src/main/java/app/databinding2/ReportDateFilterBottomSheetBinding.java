/*
 * Binds a date-filter bottom sheet whose radio buttons mirror the report type held by a
 * KhataReportViewModel, and whose clicks report a DateRangeFilter to a KhataReportSheet. Setters
 * and field changes raise bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, reads the view model's observable report type, registers it in observer slot
 * 0 and sets each radio button's checked state. A later change to that field comes back through
 * onFieldChange as bit 0x1, so the checked states follow the model without any further call.
 */
package app.databinding2;

import com.tech.bazaar.talnevik.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import listener.BindingClickListener;
import com.tech.bazaar.talnevik.pdf.viewmodel.KhataReportViewModel;
import home.filter2.DateRangeFilter;
import app.report.KhataReportSheet;

public final class ReportDateFilterBottomSheetBinding extends ReportFilterBinding implements BindingClickListener.ClickHandler {
    public static final SparseIntArray sViewIdMap;
    /**
     * Each listener is created once in the constructor with a fixed id and routes its clicks to
     * onClick(int).
     */
    public final BindingClickListener allListener;
    public final BindingClickListener lastMonthListener;
    public final BindingClickListener lastWeekListener;
    // 0x1: report type changed, 0x4: listener set, 0x8: view model set, 0x10: full rebind
    public long dirtyFlags = -1L;
    public final BindingClickListener singleDayListener;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.imageViewBottomSheetLine, 6);
        sViewIdMap.put(R.id.textViewBottomSheetTitle, 7);
        sViewIdMap.put(R.id.radioGroup, 8);
        sViewIdMap.put(R.id.viewAll, 9);
        sViewIdMap.put(R.id.viewToday, 10);
        // Slot 0 (the root) and slots 1 to 5 (the five radio buttons) have no id entry here. Ids
        // fill slots 6 to 11, so twelve slots are mapped.
        sViewIdMap.put(R.id.viewLastWeek, 11);
    }

    public ReportDateFilterBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIdMap));
    }

    private ReportDateFilterBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((RadioButton) bindings[1]),
                ((RadioButton) bindings[5]),
                ((RadioButton) bindings[4]),
                ((RadioButton) bindings[3]),
                ((RadioButton) bindings[2]),
                ((View) bindings[9]),
                ((View) bindings[11]),
                ((View) bindings[10]));
        final AppCompatImageView imageViewBottomSheetLine = (AppCompatImageView) bindings[6];
        final RadioGroup radioGroup = (RadioGroup) bindings[8];
        final AppCompatTextView textViewBottomSheetTitle = (AppCompatTextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        super.radioAll.setTag(null);
        super.radioCredit.setTag(null);
        super.radioCustom.setTag(null);
        super.radioDebit.setTag(null);
        super.radioOther.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The second argument is the id that onClick switches on, so changing one here means
        // changing its case there too.
        allListener = new BindingClickListener(this, 1);
        singleDayListener = new BindingClickListener(this, 2);
        lastWeekListener = new BindingClickListener(this, 3);
        lastMonthListener = new BindingClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public final void onClick(int filterType) {
        boolean executableFlag;
        // Ids 1 to 4 map to ALL, SINGLE_DAY, LAST_WEEK and LAST_MONTH, and any other id is
        // ignored. The listener is read at click time, so a sheet set after the click listeners
        // were attached still gets the call, and a click while it is null does nothing.
        switch (filterType) {
            case 4:
                executableFlag = listener != null;
                if (executableFlag) {
                    listener.onFilterTypeSelected(DateRangeFilter.LAST_MONTH);
                }
                break;
            case 3:
                executableFlag = listener != null;
                if (executableFlag) {
                    listener.onFilterTypeSelected(DateRangeFilter.LAST_WEEK);
                }
                break;
            case 2:
                executableFlag = listener != null;
                if (executableFlag) {
                    listener.onFilterTypeSelected(DateRangeFilter.SINGLE_DAY);
                }
                break;
            case 1:
                executableFlag = listener != null;
                if (executableFlag) {
                    listener.onFilterTypeSelected(DateRangeFilter.ALL);
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means a change that arrives
            // during the pass sets fresh bits and is picked up by the next pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final KhataReportViewModel viewModel = super.viewModel;
        boolean viewModelESingleDaySelectedF = false;
        boolean viewTypeIsEqualToDateRangeFilterALL = false;
        boolean viewTypeIsEqualToDateRangeFilterLAST_MONTH = false;
        boolean viewTypeIsEqualToDateRangeFilterLAST_WEEK = false;
        boolean viewModelESelectedRangeFilterRangeSelected = false;
        ObservableField viewType = null;
        DateRangeFilter viewModelESingleDaySelectedF1 = null;
        // 0x19 is bits 0x1, 0x8 and 0x10: a report type change, a new view model or a full rebind.
        // Bit 0x4 from setListener is left out, since the listener is only read inside onClick.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewType = viewModel.getReportType();
            }
            // Slot 0 must match case 0 in onFieldChange(), which turns a reportType change into bit 0x1.
            updateRegistration(0, viewType);
            // With no view model or an empty field the value is null, so every comparison below is
            // false and all five radio buttons end unchecked.
            viewModelESingleDaySelectedF1 = viewType != null ? (DateRangeFilter) viewType.get() : null;
            viewModelESingleDaySelectedF = viewModelESingleDaySelectedF1 == DateRangeFilter.SINGLE_DAY;
            viewTypeIsEqualToDateRangeFilterALL = viewModelESingleDaySelectedF1 == DateRangeFilter.ALL;
            viewTypeIsEqualToDateRangeFilterLAST_MONTH = viewModelESingleDaySelectedF1 == DateRangeFilter.LAST_MONTH;
            viewTypeIsEqualToDateRangeFilterLAST_WEEK = viewModelESingleDaySelectedF1 == DateRangeFilter.LAST_WEEK;
            viewModelESelectedRangeFilterRangeSelected = viewModelESingleDaySelectedF1 == DateRangeFilter.SELECTED_RANGE;
            if ((dirtyFlags & 0x19L) != 0) {
                // These bits only record which side of each comparison held. Of them, only 0x20,
                // set when the value is not SELECTED_RANGE, is tested again below.
                dirtyFlags |= viewTypeIsEqualToDateRangeFilterLAST_MONTH ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= viewModelESingleDaySelectedF ? 256L : 128L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= viewTypeIsEqualToDateRangeFilterALL ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= viewModelESelectedRangeFilterRangeSelected ? 64L : 32L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= viewTypeIsEqualToDateRangeFilterLAST_WEEK ? 65536L : 32768L;
            }
        }
        boolean viewTypeIsEqualToDateRangeFilterDEFAULT1 = false;
        // DEFAULT is only compared when the value was not SELECTED_RANGE, since otherwise the OR
        // below is already true.
        if (((dirtyFlags & 0x20L) != 0)) {
            viewTypeIsEqualToDateRangeFilterDEFAULT1 = viewModelESingleDaySelectedF1 == DateRangeFilter.DEFAULT;
        }
        boolean viewModelESelectedRangeFilterRangeSelected1 = false;
        if ((dirtyFlags & 0x19L) != 0) {
            // For example, SELECTED_RANGE or DEFAULT each make this true, while LAST_WEEK gives
            // false here and checks only radioDebit.
            viewModelESelectedRangeFilterRangeSelected1 = viewModelESelectedRangeFilterRangeSelected ? true : viewTypeIsEqualToDateRangeFilterDEFAULT1;
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= viewModelESelectedRangeFilterRangeSelected1 ? 1024L : 512L;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Exactly one radio button is checked for ALL, LAST_MONTH, LAST_WEEK, SINGLE_DAY,
            // SELECTED_RANGE or DEFAULT, and none for null or any other value.
            CompoundButtonBindingAdapter.setChecked(super.radioAll, viewTypeIsEqualToDateRangeFilterALL);
            CompoundButtonBindingAdapter.setChecked(super.radioCredit, viewModelESelectedRangeFilterRangeSelected1);
            CompoundButtonBindingAdapter.setChecked(super.radioCustom, viewTypeIsEqualToDateRangeFilterLAST_MONTH);
            CompoundButtonBindingAdapter.setChecked(super.radioDebit, viewTypeIsEqualToDateRangeFilterLAST_WEEK);
            CompoundButtonBindingAdapter.setChecked(super.radioOther, viewModelESingleDaySelectedF);
        }
        // Only invalidateAll() sets 0x10, so the listeners are attached once after construction
        // and again after any later invalidateAll().
        if ((dirtyFlags & 0x10L) != 0) {
            super.radioAll.setOnClickListener(allListener);
            super.radioCustom.setOnClickListener(lastMonthListener);
            super.radioDebit.setOnClickListener(lastWeekListener);
            super.radioOther.setOnClickListener(singleDayListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds bits, which is enough because 0x10 alone makes
            // executeBindings redo both the radio states and the click listeners.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReportType((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelReportType(ObservableField ViewModelReportType, int fieldId) {
        // Only fieldId 0 marks the report type dirty and returns true, which makes the binding
        // request a rebind; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setListener(KhataReportSheet listener) {
        // The field is set before the flag, so the next onClick sees the new sheet; bit 0x4 alone
        // changes no view in executeBindings.
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setViewModel(KhataReportViewModel viewModel) {
        // Bit 0x8 makes the next pass read the report type from this model and register it in slot
        // 0 in place of the old model's field.
        super.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

}
