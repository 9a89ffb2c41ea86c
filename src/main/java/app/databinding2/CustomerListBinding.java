/*
 * Binds a customer list row that includes a selected item header layout, and it tracks only
 * whether that included header has changed. mapBindings resolves seven views into an array. The
 * private constructor casts them by index, links the header as a child binding and marks
 * everything dirty. executeBindings clears the flag word and then runs the header's own pending
 * bindings. hasPendingBindings reports work in either this binding or the header.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.easykhata.R;

public final class CustomerListBinding extends ListItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] includeLayouts = {"selected_item_layout"};
        // Declares that the root, index 0, includes selected_item_layout, whose binding lands at
        // index 1; indexes 2 to 6 below are the views found by id.
        sIncludes.setIncludes(0, includeLayouts, new int[] {1}, new int[] {R.layout.selected_item_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customerListRoot, 2);
        sViewsWithIds.put(R.id.textViewDate, 3);
        sViewsWithIds.put(R.id.textViewCashInHand, 4);
        sViewsWithIds.put(R.id.textViewBalance, 5);
        sViewsWithIds.put(R.id.viewSeparator, 6);
    }

    public CustomerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Takes the views already resolved from the layout
    private CustomerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the tables above; for example, bindings[5] is the view with id
        // textViewBalance and bindings[3] is the one with textViewDate.
        super(bindingComponent, root, (LinearLayout) bindings[2], (SingleViewBinding) bindings[1], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[3], (View) bindings[6]);
        // Link the included header binding to this one
        if(this.headerBinding != null) {
            // Registers the included header as a child of this binding so that its rebinding is
            // driven from here.
            setContainedBinding(this.headerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 stands for a full invalidation; header changes set bit 1.
                mDirtyFlags = 2L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((SingleViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the header marks this binding dirty; any other id returns false and
     * schedules nothing.
     */
    private boolean onChangeHeaderBinding(SingleViewBinding headerBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        this.executeBindingsOn(headerBinding);
    }
}
