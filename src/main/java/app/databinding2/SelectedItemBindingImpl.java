/*
 * Binding for a layout that can have several root views, as the View[] constructor shows.
 * mapBindings scans all roots into a one-slot array, and slot 0 becomes the superclass view. Every
 * root is then tagged with this binding. Because there are no variables, the flag cycle only marks
 * a pending pass and clears it.
 */
package app.databinding2;

import android.view.View;

@SuppressWarnings("unchecked")
public final class SelectedItemBindingImpl extends SingleViewBinding {

    public long mDirtyFlags = -1L;
    public SelectedItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
        this(bindingComponent, roots, mapRootBindings(bindingComponent, roots));
    }
    private static Object[] mapRootBindings(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // One slot, with no includes and no id map.
        Object[] bindings = mapBindings(bindingComponent, roots, 1, null, null);
        return bindings;
    }
    private SelectedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots must hold at least one view, because roots[0] is read; an empty array fails.
        super(bindingComponent, roots[0], (View) bindings[0]
            );
        this.firstView.setTag(null);
        // Tagging each root lets a lookup from any of them return this binding.
        for(View _v : roots) {
            _v.setTag(com.tech.bazaar.talnevik.R.id.dataBinding,this);
        }
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
