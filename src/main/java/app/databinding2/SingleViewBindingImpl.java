/*
 * Binding over a one-view layout. mapBindings fills a single slot with the root, which is passed
 * to SingleViewBinding as firstView. With no expressions, only a dirty flag is tracked.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;

public final class SingleViewBindingImpl extends SingleViewBinding {
    public long dirtyFlags = -1;

    public SingleViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (View) mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0]);
        // firstView is the root itself here, so its binding tag is cleared before the root is
        // tagged with this binding.
        firstView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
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
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }
}
