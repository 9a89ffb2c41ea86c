/*
 * Binds the cashbook screen. It maps the layout into 19 slots, two of which are nested bindings,
 * and pushes two strings from the view model's observable state into the two amount views. Changes
 * arrive as bits in mDirtyFlags, set by setViewModel, invalidateAll and onFieldChange.
 * executeBindings takes and clears those bits under the lock, recomputes the strings only when a
 * relevant bit is set, and then rebinds the included layouts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cashbook.CashbookState;

import com.tech.bazaar.talnevik.base.widget.BackupStatusView;
import com.tech.bazaar.talnevik.base.widget.CashbookAmountView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;
import com.tech.bazaar.talnevik.base.widget.KhataBottomButton;
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel;

public final class CashbookFragmentBindingImpl extends CashbookFragmentBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 holds loader_layout as slot 5, and index 3 holds layout_home_empty as slot 4.
        // That is why the constructor casts bindings[5] to LoadingBinding and bindings[4] to
        // ImageTextBaseBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"loader_layout"}, new int[] {5}, new int[] {com.tech.bazaar.talnevik.R.layout.loader_layout});
        sIncludes.setIncludes(3, new String[] {"layout_home_empty"}, new int[] {4}, new int[] {com.tech.bazaar.talnevik.R.layout.layout_home_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.toolbar, 6);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.backupView, 7);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewPreviousRecord, 8);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.linearLayoutTransactionLabels, 9);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewCurrentDate, 10);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewCashOut, 11);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewCashIn, 12);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.viewSeparator, 13);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.swipeRefreshLayoutTransactions, 14);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.recyclerViewTransaction, 15);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.cashOutButton, 16);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.cashInButton, 17);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.buttonSyncData, 18);
    }
    /**
     * Bits are 0x1 for slot 0, 0x2 for the state observable, 0x4 for slot 2, 0x8 for a new view
     * model and 0x10 for a full invalidate. The value is all ones until the constructor's
     * invalidateAll sets it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public CashbookFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private CashbookFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CashbookAmountView) bindings[2]
,(BackupStatusView) bindings[7]
,(KhataBottomButton) bindings[18]
,(LinearLayout) bindings[17]
,(CashbookAmountView) bindings[1]
,(LinearLayout) bindings[16]
,(ImageTextBaseBinding) bindings[4]
,(LoadingBinding) bindings[5]
,(RecyclerView) bindings[15]
,(SwipeRefreshLayout) bindings[14]
,(TextView) bindings[10]
,(FrameLayout) bindings[8]
,(LanvonoToolbarView) bindings[6]
,(View) bindings[13]
);
        this.cashInView.setTag(null);
        this.cashOutView.setTag(null);
        // link the included layouts to this binding
        if (this.emptyHomeLayout != null) {
            setContainedBinding(this.emptyHomeLayout);
        }
        if (this.loaderLayout != null) {
            setContainedBinding(this.loaderLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        root.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step. A change that arrives mid-bind then sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashbookState s = null;
        androidx.databinding.ObservableField<CashbookState> viewModelState = null;
        java.lang.String stringViewModelStateCashBalanceCopy = null;
        java.lang.String stringViewModelStateCashInHandCopy = null;
        com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel viewModel = this.viewModel;

        // 0x1a is 0x2 | 0x8 | 0x10, so it matches a state change, a new view model or a full
        // invalidate. A slot 2 change alone gives 0x4 & 0x1a = 0, so the strings are not re-read.
        if ((dirtyFlags & 0x1aL) != 0L) {


                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelState = viewModel.getUiState();
                }
                // Listens on the state field in slot 1, so its changes come back through
                // onFieldChange. With a null view model this passes null and drops any earlier
                // listener in that slot.
                updateRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.uiState.E
                    s = viewModelState.get();
                }


                // If the view model, its state field or the state value is null, both strings stay
                // null and are still passed to the views below.
                if (s != null) {
                    // read viewModel.uiState.E.cashBalanceCopy
                    stringViewModelStateCashBalanceCopy = s.getCashBalanceCopy();
                    // read viewModel.uiState.E.cashInHandCopy
                    stringViewModelStateCashInHandCopy = s.getCashInHandCopy();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // cashInView gets cashBalanceCopy and cashOutView gets cashInHandCopy. Repeating the
            // mask means the views are touched only when the strings were recomputed.
            com.tech.bazaar.talnevik.base.widget.CashbookAmountView.updateAmountStatus(this.cashInView, stringViewModelStateCashBalanceCopy);
            com.tech.bazaar.talnevik.base.widget.CashbookAmountView.updateAmountStatus(this.cashOutView, stringViewModelStateCashInHandCopy);
        }
        // The included layouts are rebound on every pass, whatever the flags say.
        executeBindingsOn(emptyHomeLayout);
        executeBindingsOn(loaderLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyHomeLayout.hasPendingBindings()) {
            return true;
        }
        if (loaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. Because 0x10 falls inside the 0x1a mask, the next
            // pass re-reads everything, and the included layouts are invalidated as well.
            mDirtyFlags = 16L;
        }
        emptyHomeLayout.invalidateAll();
        loaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0, a change of the whole observable, sets the bit. Property-level
                // ids return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1 :
                return onChangeViewModelState(fieldId);
            case 2 :
                return onChangeLoader(fieldId);
        }
        return false;
    }

    @Override
    public final void setViewModel(com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 & 0x1a is non-zero, so the next pass re-reads the state from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    /**
     * Slot 2 sets 0x4. That makes hasPendingBindings true, but 0x4 lies outside the 0x1a mask, so
     * executeBindings recomputes no strings for it.
     */
    public final boolean onChangeLoader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is the state field registered in executeBindings. A whole-object change sets 0x2,
     * which is inside the mask, so the strings are re-read.
     */
    public final boolean onChangeViewModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
