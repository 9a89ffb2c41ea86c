/*
 * Concrete customer-row binding that maps eight slots from the row's view tree, including the
 * included selected_item_layout, and passes them to ListItemCustomerBinding. The included layout's
 * binding is registered as a contained binding, so this binding drives it: invalidateAll and
 * hasPendingBindings also reach it, and executeBindings runs it after clearing this binding's
 * flags. Dirty bit 0x2 marks a full invalidation, and bit 0x1 marks a change reported by the
 * included binding through onFieldChange.
 */
package app.databinding2;

import android.view.View;

@SuppressWarnings("unchecked")
public final class ListItemCustomerBindingImpl extends ListItemCustomerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: the root at 0, the include at 1 and the mapped ids at 2 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits under slot 0, the row root, and its binding is stored in slot 1, which
        // the constructor casts to SingleViewBinding.
        sIncludes.setIncludes(0,
            new String[] {"selected_item_layout"},
            new int[] {1},
            new int[] {com.tech.bazaar.talnevik.R.layout.selected_item_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.customerListRoot, 2);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.viewSeparator, 3);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewInitials, 4);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.customerImage, 5);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewCustomerName, 6);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewCustomerAmount, 7);
    }
    public long mDirtyFlags = -1L;
    public ListItemCustomerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size of 8 must cover slot 7, the highest index in sViewsWithIds.
        this(bindingComponent, root, (Object[])mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (app.databinding2.SingleViewBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Linking the nested binding to this one routes its rebind requests through this binding;
        // registration is skipped when slot 1 was left empty.
        if(selectedItem!=null) {
            setContainedBinding(this.selectedItem);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; 0x1 is kept for changes from the nested
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind also refreshes the included layout.
        selectedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the row, so callers that wait on
        // hasPendingBindings also wait for the include.
        if (selectedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selectedItem registration; any other id is not observed and
                // yields false.
                return onChangeSelectedItem((app.databinding2.SingleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedItem(app.databinding2.SingleViewBinding SelectedItem, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags of 0 become 0x1, so hasPendingBindings turns true until the
                    // next executeBindings clears them.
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
        // Runs the child's pending bindings after clearing this binding's flags; this binding has
        // no expressions of its own to run.
        executeBindingsOn(selectedItem);
    }
}
