/*
 * Binding for a transaction list screen whose constraint-layout root includes an empty-state
 * layout. mapBindings fills eight slots, with the included layout's binding at slot 1 and
 * identified views at slots 2 to 7. The included binding is linked as contained, so its field
 * changes reach onFieldChange and mark this one dirty, and invalidateAll, hasPendingBindings and
 * executeBindings each forward to it so both levels refresh together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.talnevik.R;

public final class CollectionTransactionBinding extends BaseListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the include entry says the view in slot 0 holds one include,
        // layout_collection_empty, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{ "layout_collection_empty" }, new int[]{ 1 }, new int[]{ R.layout.layout_collection_empty });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewCustomer, 2);
        sViewsWithIds.put(R.id.textViewAmount, 3);
        sViewsWithIds.put(R.id.textViewDate, 4);
        sViewsWithIds.put(R.id.viewSeparator, 5);
        sViewsWithIds.put(R.id.recyclerViewTransaction, 6);
        sViewsWithIds.put(R.id.groupLayout, 7);
    }

    /**
     * Bit 0x1 records a change reported by the included binding; invalidateAll sets 0x2 instead.
     * For example, invalidateAll followed by one header change leaves 3, which stays pending until
     * executeBindings() clears it.
     */
    public long mDirtyFlags = -1;

    public CollectionTransactionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CollectionTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the group, 1 the included binding, 6 the recycler view and 5 the separator;
        // slot 0, the root, is used below only to clear its tag.
        super(bindingComponent, root, (Group) bindings[7], (SingleTextBinding) bindings[1], (RecyclerView) bindings[6], (View) bindings[5]);
        // Link the included binding back to this one
        if(headerBinding != null) {
            // Makes this binding the container so the included binding's changes are reported
            // through onFieldChange.
            setContainedBinding(headerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding after the flags are cleared and outside the lock, in the same
        // pass.
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has any.
        if(headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidates the included binding as well, so one scheduled rebind refreshes both.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object obj, int fieldId) {
        // Local field id 0 is the included binding; any other id is reported as no change.
        switch(variableId) {
            case 0:
                return onChangeHeaderBinding((EmptyStateBinding) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBinding(EmptyStateBinding headerBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the included binding marks this one dirty; returning true makes
            // the base class schedule a rebind.
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default :
                return false;
        }
    }
}
