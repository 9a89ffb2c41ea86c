/*
 * Binds a loader layout made of a root RelativeLayout, a text view and a DotProgressBar. There are
 * no variables and no observed fields. A rebind pass does nothing except clear the single pending
 * flag that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.anim.DotProgressBar;

public final class DotLoaderBindingImpl extends DotProgressLayoutBinding {

    /** Sparse Views with ids. */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loaderText, 1);
        sViewsWithIds.put(R.id.dot_anim, 2);
    }

    /** Constructor. */
    public DotLoaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        // There are three slots: the root in 0, loaderText in 1 and dot_anim in 2. The constructor
        // passes slot 2 first to match the superclass's parameter order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private DotLoaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (DotProgressBar) bindings[2],
                (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
        // No observable is ever registered, so every field change is ignored and causes no rebind.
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
