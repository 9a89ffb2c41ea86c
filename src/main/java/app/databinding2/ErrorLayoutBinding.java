/*
 * Concrete binding for the error layout. It maps the root LinearLayout and three text views out of
 * the inflated tree, hands the text views to AbstractErrorLayoutBinding, and registers itself on
 * the root. With no expressions, its dirty flag only records that a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.easykhata.R;

public final class ErrorLayoutBinding extends AbstractErrorLayoutBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.textViewTitle, 1);
        viewIndexes.put(R.id.textViewSubtitle, 2);
        viewIndexes.put(R.id.textViewError, 3);
    }

    public ErrorLayoutBinding(androidx.databinding.DataBindingComponent f_2Var, View view) {
        // Four slots: the root in slot 0 and the title, subtitle and error texts in slots 1 to 3.
        this(f_2Var, view, ViewDataBinding.mapBindings(f_2Var, view, 4, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private ErrorLayoutBinding(androidx.databinding.DataBindingComponent f_2Var, View view, Object[] objArr) {
        // Slot order matches the parent's parameter order, which stores them as the title,
        // subtitle and error views.
        super(f_2Var, view, (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        // All bits set until invalidateAll below narrows them to bit 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions, so a rebind only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no change dirties the binding.
        return false;
    }

}
