/*
 * Concrete binding for a row of three bill images, each with a LinearLayout and an ImageView. The
 * constructor maps the inflated tree into slots by view id, passes slots 1 to 6 to IconRowBinding,
 * and marks itself dirty. The layout has no expressions, so executeBindings only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.easykhata.R;

public final class BillImagesBinding extends IconRowBinding {
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 holds the root and is
     * not listed.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.imageBill1, 1);
        viewIndexes.put(R.id.imageViewBill1, 2);
        viewIndexes.put(R.id.imageBill2, 3);
        viewIndexes.put(R.id.imageViewBill2, 4);
        viewIndexes.put(R.id.imageBill3, 5);
        viewIndexes.put(R.id.imageViewBill3, 6);
    }

    public BillImagesBinding(androidx.databinding.DataBindingComponent f_2Var, View view) {
        // Seven slots: the root plus the six ids above.
        this(f_2Var, view, ViewDataBinding.mapBindings(f_2Var, view, 7, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private BillImagesBinding(androidx.databinding.DataBindingComponent f_2Var, View view, Object[] objArr) {
        super(f_2Var, view, (LinearLayout) objArr[1], (LinearLayout) objArr[3], (LinearLayout) objArr[5], (ImageView) objArr[2], (ImageView) objArr[4], (ImageView) objArr[6]);
        // All bits start set; invalidateAll below replaces them with bit 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Stores the binding on the root view so the library can find it again from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so clearing the flags is all a rebind does.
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
        // Nothing is observed, so no change can dirty this binding.
        return false;
    }
}
