/*
 * Maps the toolbar layout's root and five views with ids into numbered slots and passes them by
 * position to AvatarHeaderBinding. After that it tracks one dirty flag: invalidateAll sets it and
 * asks for a rebind, and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;

/**
 * Binding of layout_toolbar_view, the toolbar of LanvonoToolbarView: its views are found by id and
 * no expressions are bound, so executeBindings only clears the dirty flag.
 */
public final class LayoutToolbarViewBinding extends AvatarHeaderBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slots follow the root in slot 0, and the private constructor reads bindings at
        // exactly these indices.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.imageViewRight, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.textViewSubTitle, 4);
        sViewsWithIds.put(R.id.imageViewAvatar, 5);
    }

    public long mDirtyFlags = -1;

    public LayoutToolbarViewBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots hold the root plus the five ids above, and no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private LayoutToolbarViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base constructor's parameters; a view passed in
        // the wrong position still compiles but fills the wrong field.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[5]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change report is turned down.
        return false;
    }
}
