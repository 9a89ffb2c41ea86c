/*
 * Binds the customer selection screen: a search view, a contact list, a not-found group and an
 * included empty-state layout, with no data expressions of its own. The static IncludedLayouts
 * tells mapBindings to bind layout_collection_empty into slot 1 inside the root view. The
 * constructor then registers that child binding. Invalidation, pending checks and execution are
 * all forwarded to the included binding, and a change the included binding reports marks this one
 * dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.talnevik.base.widget.LanvonoSearchView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public final class FragmentCustomerSelectionBindingImpl extends SearchListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
         // 8 is the slot count: the root at 0, the include at 1, and the id-mapped views at 2 to
         // 7. setIncludes(0, ...) places the include inside the root in slot 0.
         includedLayouts = new IncludedLayouts(8);
         includedLayouts.setIncludes(0, new String[]{"layout_collection_empty"}, new int[]{1}, new int[]{com.tech.bazaar.talnevik.R.layout.layout_collection_empty});
         viewIdMap =  new SparseIntArray();
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.toolbarContacts, 2);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.contactSearch, 3);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.recyclerViewContacts, 4);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.groupLayout, 5);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.layoutCustomerNotFound, 6);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.textViewEmptyData, 7);
    }


    public FragmentCustomerSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private FragmentCustomerSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LanvonoSearchView) bindings[3], (Group) bindings[5],
            (ConstraintLayout) bindings[6], (SingleTextBinding) bindings[1],
            (RecyclerView) bindings[4], (LanvonoToolbarView) bindings[2]);
        // Reads the included binding back from the superclass field. Registration is skipped when
        // that field is null.
        ViewDataBinding binding = emptyStateInclude;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the included empty-state binding, so its change notifications
                // arrive here.
                return onChangeIncludeEmptyLayout((SingleTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Nothing is evaluated here, so the method clears its own flags and then runs any pending
        // bindings of the included layout.
        executeBindingsOn(emptyStateInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's own pending work counts too, so this returns true while either
        // binding is dirty.
        if (this.emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets 2, while a change from the include sets 0x1. The include is invalidated as
            // well, so both bindings rebind.
            dirtyFlags = 2;
        }
        emptyStateInclude.invalidateAll();
        requestRebind();
    }

    private boolean onChangeIncludeEmptyLayout(SingleTextBinding IncludeEmptyLayout, int fieldId) {
        // Only fieldId 0 marks 0x1. Other ids return false without touching the flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x1;
        }
        return true;
    }
}
