/*
 * Binds a layout holding an image and a text view, and passes only the text view (slot 2) to
 * SingleTextBinding. mapBindings fills three slots: the ConstraintLayout root at 0 and the two
 * mapped ids at 1 and 2. With no variables, invalidateAll sets a single dirty bit and
 * executeBindings clears it.
 */
package app.databinding2;

import android.view.View;

@SuppressWarnings("unchecked")
public final class EmptyDataBindingImpl extends SingleTextBinding {

    /**
     * Slot numbers here are the indexes the private constructor reads; textViewEmptyData at slot 2
     * becomes the superclass text view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.imageViewEmptyData, 1);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewEmptyData, 2);
    }
    public long mDirtyFlags = -1L;
    public EmptyDataBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root plus two mapped views.
        this(bindingComponent, root, (Object[])mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private EmptyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (android.widget.TextView) bindings[2]
            );
        android.widget.ImageView imageViewEmptyData = (android.widget.ImageView) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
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
            // The -1 from the field initializer also counts as pending until executeBindings first
            // runs.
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
