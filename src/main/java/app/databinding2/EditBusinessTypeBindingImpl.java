/*
 * Finds the edit-business-type sheet's views by id and keeps them in the superclass fields. With
 * nothing bound, a rebind pass only clears its single pending flag.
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
import com.tech.bazaar.talnevik.R;

public final class EditBusinessTypeBindingImpl extends EditBusinessTypeBinding {

    /** Sparse Views with ids. */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's slot number is the index the constructor casts from. Adding a view means
        // adding an entry here and raising the slot count of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.imageViewBottomSheetLine, 1);
        sViewsWithIds.put(R.id.textViewBottomSheetTitle, 2);
        sViewsWithIds.put(R.id.inputLayoutBusinessType, 3);
        sViewsWithIds.put(R.id.editBusinessType, 4);
        sViewsWithIds.put(R.id.buttonSave, 5);
    }

    /** Constructor. */
    public EditBusinessTypeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private EditBusinessTypeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (TextView) bindings[5],
                (ConstraintLayout) bindings[0]
        		, 
                (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[3]
                );
        // rootLayout comes from slot 0, which is the root itself. This clears the root's tag
        // before the binding is stored on it under R.id.dataBinding.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks a pass as due. executeBindings clears it and updates no view.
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
    // Dirty Flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
