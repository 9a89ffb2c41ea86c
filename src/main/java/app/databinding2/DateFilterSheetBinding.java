/*
 * Binds the collection date bottom sheet to a CollectionDateViewModel and a
 * CollectionDateBottomSheet listener. executeBindings() reads the view model's dateFilter
 * ObservableField and keeps an observer on it. It checks radioAllDates only when the value is
 * DueDatePreset.DEFAULT, and on full invalidation it attaches click listeners to the other four
 * radio buttons. Each click reaches onClick() with its listener's number, which is turned into a
 * DueDatePreset and passed to the sheet. Dirty bits come from a filter change (0x1), setListener()
 * (0x4), setViewModel() (0x8) and invalidateAll() (0x10).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import collectiondate.CollectionDateBottomSheet;
import app.khata.model.DueDatePreset;
import listener.BindingClickListener;
import com.tech.bazaar.talnevik.customer.viewmodel.CollectionDateViewModel;

/**
 * Binding for the collection date sheet. Slots 1 to 5 are radio buttons that are not in viewIdMap,
 * and slots 6 to 13 are mapped by id. Clicks come back through onClick.
 */
public final class DateFilterSheetBinding extends CollectionDateBinding implements BindingClickListener.ClickHandler {

    public static final SparseIntArray viewIdMap;
    /**
     * Holds -1 only until the constructor's invalidateAll() sets it to 0x10.
     */
    public long dirtyFlags = -1;
    /**
     * The number given to each listener is the flag passed to onClick. It does not
     * follow the field suffix: mboundView1 carries 3.
     */
    public final BindingClickListener mboundView1;
    public final BindingClickListener mboundView2;
    public final BindingClickListener mboundView3;
    public final BindingClickListener mboundView4;
    static {
         viewIdMap =  new SparseIntArray();
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.imageViewBottomSheetLine, 6);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.imageViewBottomSheet, 7);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.textViewBottomSheetTitle, 8);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.textViewBottomSheetDescription, 9);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.radioGroup, 10);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.viewAll, 11);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.viewToday, 12);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.viewLastWeek, 13);
    }


    public DateFilterSheetBinding(DataBindingComponent bindingComponent, View root) {
      // 14 covers the root in slot 0 plus slots 1 to 13.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private DateFilterSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is passed as an AppCompatTextView, and slots 11, 13 and 12 as plain Views, in
        // that order.
        super(bindingComponent, root, (RadioButton) bindings[5], (RadioButton) bindings[3],
            (RadioButton) bindings[2],
            (RadioButton) bindings[1], (RadioButton) bindings[4],
            (AppCompatTextView) bindings[9],
            (View) bindings[11],
            (View) bindings[13],
            (View) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.radioAllDates.setTag(null);
        this.radioToday.setTag(null);
        this.radioSingleDay.setTag(null);
        this.radioLastWeek.setTag(null);
        this.radioLastMonth.setTag(null);
        root.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
        // Full routing, traced through executeBindings() and onClick(): radioToday gets
        // mboundView1 and flag 3, which maps to INPUT_DATE. radioSingleDay gets mboundView4 and 2
        // (NEXT_MONTH), radioLastWeek gets mboundView2 and 1 (NEXT_WEEK), and radioLastMonth gets
        // mboundView3 and 4 (DATE_UNSELECTED).
        this.mboundView1 = new BindingClickListener(this, 3);
        this.mboundView2 = new BindingClickListener(this, 1);
        this.mboundView3 = new BindingClickListener(this, 4);
        this.mboundView4 = new BindingClickListener(this, 2);
        // Sets 0x10, the first-bind bit, so executeBindings() attaches the listeners.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so any other id falls through to false and asks for
        // no rebind.
        switch (localFieldId) {
            case 0 :
                // Field 0 is the dateFilter object, the same index passed to updateRegistration in executeBindings().
                return onChangeViewModelDateFilter((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while bindings run
        // then sets its bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model, even if setViewModel()
        // runs meanwhile.
        CollectionDateViewModel viewModel = this.viewModel;
        boolean isDefaultFilter = false;
        // 0x19 combines 0x1 (dateFilter changed), 0x8 (view model set) and 0x10 (full invalidate).
        // The 0x4 set by setListener() is left out, so a new listener alone rereads nothing.
        long viewModelDateFilter = (dirtyFlags & 0x19L);
        if (viewModelDateFilter != 0) {
            androidx.databinding.ObservableField viewModelDateFilter1 = null;

            // With no view model the field and its value both stay null, and null == DEFAULT is
            // false, so radioAllDates ends up unchecked.
            if (viewModel != null) {
                viewModelDateFilter1 = viewModel.getDateFilter();
            }
            // Keeps the slot-0 observer on the field the view model currently holds, so a later
            // set() on it reaches onFieldChange() and then onChangeViewModelDateFilter().
            updateRegistration(0, viewModelDateFilter1);

            DueDatePreset dateFilterValue = null;
            if (viewModelDateFilter1 != null) {
                dateFilterValue = (DueDatePreset) viewModelDateFilter1.get();
            }


            // This is a reference comparison on the enum constant. A filter of DEFAULT gives true,
            // while NEXT_WEEK or null gives false.
            isDefaultFilter = dateFilterValue == DueDatePreset.DEFAULT;
            if ((viewModelDateFilter & 0x19L) != 0) {
                if (isDefaultFilter) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Uses the same mask as above, so radioAllDates is written only in passes that reread the
        // filter.
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioAllDates, isDefaultFilter);
        }
        // Only invalidateAll() sets 0x10, so listeners are attached on the first pass and after
        // later full invalidations, not on each filter change. radioAllDates gets no click
        // listener here.
        if ((dirtyFlags & 0x10L) != 0) {
            this.radioToday.setOnClickListener(this.mboundView1);
            this.radioSingleDay.setOnClickListener(this.mboundView4);
            this.radioLastWeek.setOnClickListener(this.mboundView2);
            this.radioLastMonth.setOnClickListener(this.mboundView3);
        }
    }

    @Override
    public final void onClick(int flag) {
        // The listener is read once so the null check and the call use the same reference. While
        // no listener is set, every click is ignored.
        CollectionDateBottomSheet listener = this.listener;
        boolean listenerJavaLangObjectNull = false;
        switch(flag) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onDateTypeClicked(DueDatePreset.NEXT_WEEK);
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onDateTypeClicked(DueDatePreset.DATE_UNSELECTED);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onDateTypeClicked(DueDatePreset.INPUT_DATE);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onDateTypeClicked(DueDatePreset.NEXT_MONTH);
                }
                break;
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts here, including a lone 0x4 from setListener(), so pending work is
            // reported until the next executeBindings().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are replaced. 0x10 alone is still inside
            // the 0x19 mask, so the filter is reread and the listeners are reattached.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelDateFilter(androidx.databinding.ObservableField ViewModelDateFilter, int fieldId) {
        // Only fieldId 0 sets 0x1. A change reported under any other id returns false and leaves
        // the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void setListener(CollectionDateBottomSheet Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x4 has no branch in executeBindings(). Setting the listener only matters for later clicks.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setViewModel(CollectionDateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside the 0x19 mask, so the next pass reads the new view model's
            // dateFilter and moves the observer onto it.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        // Only asks for a rebind; the radio buttons change later, in executeBindings().
        requestRebind();
    }
}
