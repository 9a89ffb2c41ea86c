/*
 * Maps a five-slot dialog layout and passes two constraint layouts to its superclass: slot 1, with
 * id layout, and the root at slot 0. The title, message and button ids are mapped but not passed
 * on. The dirty flags only record a pending rebind.
 */
package app.databinding2;

import com.tech.bazaar.talnevik.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SpotLightDialogBindingImpl extends DualLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.layout, 1);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.dialog_title, 2);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.dialog_message, 3);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.spotLightBtnOk, 4);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 1. executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public SpotLightDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private SpotLightDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1]
,(ConstraintLayout) bindings[0]);
        // contentLayout is inherited from the superclass. Its mapping tag is cleared here, before
        // the binding is stored on the root under the dataBinding key.
        this.contentLayout.setTag(null);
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
        // No field changes are handled; every call returns false.
        return false;
    }

}
