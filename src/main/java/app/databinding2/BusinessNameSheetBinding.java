/*
 * Binds a bottom-sheet layout of six slots. mapBindings puts the root ConstraintLayout at slot 0
 * and the five id-listed views at slots 1 to 5, and the constructor passes slots 5, 0, 4 and 3 to
 * the superclass. Slot 5, the buttonSave id, is cast to TextView. After construction the binding
 * counts as pending until executeBindings() runs, since invalidateAll() leaves mDirtyFlags at 1
 * and hasPendingBindings() tests only for non-zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.talnevik.R;

/**
 * Binds the business-name sheet. No expressions are bound, so onFieldChange() always refuses and invalidateAll() sets a
 * single dirty bit.
 */
public final class BusinessNameSheetBinding extends InputFieldBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.imageViewBottomSheetLine, 1);
        sViewsWithIds.put(R.id.textViewBottomSheetTitle, 2);
        sViewsWithIds.put(R.id.inputLayoutBusinessName, 3);
        sViewsWithIds.put(R.id.editBusinessName, 4);
        sViewsWithIds.put(R.id.buttonSave, 5);
    }

    public BusinessNameSheetBinding(DataBindingComponent bindingComponent, View view) {
        // The count 6 must exceed the highest index in sViewsWithIds, which is 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private BusinessNameSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[5], (ConstraintLayout) bindings[0],
                (TextInputEditText) bindings[4], (TextInputLayout) bindings[3]);
        this.mDirtyFlags = -1L;
        // Clears the tag of the view held in inputLayoutBaseConstraint once mapping has read it.
        this.inputLayoutBaseConstraint.setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
