/*
 * Wires a list row that has no expressions of its own and nests one included layout. Its dirty
 * bits only record that a pass is due. executeBindings clears them and hands the real work to the
 * included binding. invalidateAll and hasPendingBindings forward to the include as well, so the
 * pair rebinds and reports as one unit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;

public final class CustomerListItemBindingImpl extends CustomerListItemBinding {

    /** Sparse Includes view. */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The array has nine slots in all. The include declared under root slot 0 is stored in
        // slot 1 as a binding built from R.layout.selected_item_layout, not as a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] innerLayouts = {"selected_item_layout"};
        sIncludes.setIncludes(0, innerLayouts, new int[]{1}, new int[]{R.layout.selected_item_layout});
    }

    /** Sparse Views with ids. */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the constructor casts. customerListRoot in slot
        // 2 becomes rootLayout, which is a different view from the outer root in slot 0.
        sViewsWithIds.put(R.id.customerListRoot, 2);
        sViewsWithIds.put(R.id.textViewDate, 3);
        sViewsWithIds.put(R.id.textViewNotes, 4);
        sViewsWithIds.put(R.id.textViewBalance, 5);
        sViewsWithIds.put(R.id.textViewOutAmount, 6);
        sViewsWithIds.put(R.id.textViewInAmount, 7);
        sViewsWithIds.put(R.id.viewSeparator, 8);
    }

    /** Constructor. */
    public CustomerListItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private CustomerListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (ConstraintLayout) bindings[2],
                (SingleViewBinding) bindings[1]
        		, 
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (View) bindings[8]
                );
        // This marks this row as the include's containing binding, so the include's rebinding is
        // driven through this row.
        if (selectedItemInclude != null) {
            setContainedBinding(selectedItemInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, because bit 0x2 alone only makes this row's pass run,
        // and that pass does nothing but drive the include.
        selectedItemInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectedItemInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedItemInclude((SingleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedItemInclude(SingleViewBinding SelectedItemInclude, int fieldId) {
        // Only fieldId 0 from the include sets 0x1. Its sole effect is that hasPendingBindings
        // reports true until the next pass clears it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings now, inside this row's pass,
        // rather than waiting for a separate pass.
        executeBindingsOn(selectedItemInclude);
    }
    // Dirty Flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedItemInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
