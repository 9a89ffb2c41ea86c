/*
 * Concrete binding for a layout whose constraint-layout root holds two identified text views. It
 * has no variables or observed fields, so its only state is a dirty flag that invalidateAll raises
 * and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;

public final class AmountDostBinding extends BaseRootBinding {

    /**
     * Maps each view id to the slot that mapBindings fills for it; slot 0 is always the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewAmountDost, 1);
        sViewsWithIds.put(R.id.textViewDostStatusMessage, 2);
    }

    public long mDirtyFlags = -1;

    public AmountDostBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AmountDostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // Clears the tag on the root layout after mapping, then stores this binding on the root
        // view under R.id.dataBinding so it can be looked up from the view.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running only marks the binding clean.
            mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object obj, int fieldId) {
        return false;
    }
}
