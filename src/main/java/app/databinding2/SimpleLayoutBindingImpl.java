/*
 * Binding for a layout whose only mapped view is its root ConstraintLayout. It has no expressions,
 * so its single dirty bit is set on invalidation and cleared on execution.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;

public final class SimpleLayoutBindingImpl extends FragmentSplashBinding {
    public long dirtyFlags = -1;

    public SimpleLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        // Mapping runs after the superclass constructor, with one slot, no includes and no id map,
        // so only the tagged root is found.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Clearing the root's binding tag and then tagging it with this object lets
        // DataBindingUtil.getBinding return this binding for the root.
        root.setTag(R.id.dataBinding, this);
        // Schedules a first pass; hasPendingBindings stays true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
