/*
 * Binds a filter bottom sheet with chip groups of transaction and customer-type choices.
 * mapBindings fills fifteen slots, and the constructor passes eight of the text views, the apply
 * button among them, to LayoutLanvonoFilterBottomSheetBinding and tags the root with this binding.
 * There are no variables or observed fields, so the binding pass only clears the pending flag set
 * by invalidateAll.
 */
package app.databinding2;

import com.tech.bazaar.talnevik.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.ChipGroup;

public final class TransactionFilterBinding extends LayoutLanvonoFilterBottomSheetBinding {
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags = -1L;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.imageViewBottomSheetLine, 1);
        sViewIdMap.put(R.id.textViewBottomSheetTitle, 2);
        sViewIdMap.put(R.id.textViewHisaab, 3);
        sViewIdMap.put(R.id.flowLayoutTransactionFilter, 4);
        sViewIdMap.put(R.id.textViewTransactionAll, 5);
        sViewIdMap.put(R.id.textViewClear, 6);
        sViewIdMap.put(R.id.textViewCredit, 7);
        sViewIdMap.put(R.id.textViewDebit, 8);
        sViewIdMap.put(R.id.textViewType, 9);
        sViewIdMap.put(R.id.flowLayoutCustomerTypeFilter, 10);
        sViewIdMap.put(R.id.textViewCustomerTypeAll, 11);
        sViewIdMap.put(R.id.textViewCustomer, 12);
        sViewIdMap.put(R.id.textViewSupplier, 13);
        // Ids fill slots 1 to 14 and slot 0 is the root ConstraintLayout, so the array size below
        // is 14 + 1 = 15.
        sViewIdMap.put(R.id.buttonApplyFilter, 14);
    }

    public TransactionFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIdMap));
    }

    private TransactionFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers: the apply button
        // (slot 14) goes first, then clear (6) and credit (7), with the all-transactions text (5)
        // last.
        super(bindingComponent, root,
                ((TextView) bindings[14]),
                ((TextView) bindings[6]),
                ((TextView) bindings[7]),
                ((TextView) bindings[12]),
                ((TextView) bindings[11]),
                ((TextView) bindings[8]),
                ((TextView) bindings[13]),
                ((TextView) bindings[5]));
        final ChipGroup flowLayoutCustomerTypeFilter = (ChipGroup) bindings[10];
        final ChipGroup flowLayoutTransactionFilter = (ChipGroup) bindings[4];
        final ImageView imageViewBottomSheetLine = (ImageView) bindings[1];
        final TextView textViewBottomSheetTitle = (TextView) bindings[2];
        final TextView textViewHisaab = (TextView) bindings[3];
        final TextView textViewType = (TextView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            // The field initializer left every bit set; this replaces it with 1, so a pass is
            // still reported as pending until executeBindings zeroes it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, since this binding registers no observables.
        return false;
    }
}
