/*
 * Concrete binding for the name editing layout. The public constructor maps six slots, and the
 * private one passes the button, edit text and input layout to the superclass. The dirty flags
 * only record whether a rebind is pending, since the layout has no expressions to evaluate.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LanvonoNameBindingImpl extends LanvonoNameBindingBase  {

    /**
     * The views with ids imageViewBottomSheetLine and textViewBottomSheetTitle get slots 1 and 2
     * but are not passed on. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.imageViewBottomSheetLine, 1);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewBottomSheetTitle, 2);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.lanvonoName, 3);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.editTextLanvonoName, 4);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.buttonSave, 5);
    }
    /**
     * All ones at first. invalidateAll in the constructor sets it to 1, and executeBindings sets
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    public LanvonoNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private LanvonoNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: slot 5 is the save button, slot 4 the
        // edit text and slot 3 the input layout.
        super(bindingComponent, root, (TextView) bindings[5]
,(TextInputEditText) bindings[4]
,(TextInputLayout) bindings[3]
);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
