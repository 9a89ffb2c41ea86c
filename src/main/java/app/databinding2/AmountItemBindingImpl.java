/*
 * Concrete binding for the amount item layout. The public constructor maps the inflated tree into
 * four slots, and the private one hands slots 1 to 3 to the superclass. The dirty flags only
 * record whether a rebind is pending: the layout has no expressions, so executeBindings just
 * clears them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AmountItemBindingImpl extends AmountItemBindingBase  {

    /**
     * Maps each view id to its slot in the mapped array. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.imageViewAmountType, 1);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewAmount, 2);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewStatusMessage, 3);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings clears it to 0, which is the value hasPendingBindings checks.
     */
    public long mDirtyFlags = -1L;

    public AmountItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private AmountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
,(ImageView) bindings[1]
,(TextView) bindings[2]
,(TextView) bindings[3]
);
        // Clears the tag left on the root layout after mapping. The binding itself is then stored
        // under the dataBinding tag key.
        this.rootLayout.setTag(null);
        root.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
              mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
