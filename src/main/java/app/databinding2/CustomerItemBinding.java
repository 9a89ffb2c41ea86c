/*
 * Binds a row layout that has no variables or observables. The constructor finds the separator,
 * initials, name, number, add image, add text and root views and hands them to the superclass.
 * executeBindings only consumes the dirty bits, since there is nothing to write.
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

public final class CustomerItemBinding extends ReportRowBinding {
    /**
     * These six views are found by id; slot 0, the root, is filled from its binding tag.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.viewSeparator, 1);
        viewIdIndexes.put(R.id.textViewInitials, 2);
        viewIdIndexes.put(R.id.textViewCustomerName, 3);
        viewIdIndexes.put(R.id.textViewCustomerNumber, 4);
        viewIdIndexes.put(R.id.imgAdd, 5);
        viewIdIndexes.put(R.id.textViewCustomerAdd, 6);
    }

    public CustomerItemBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0 plus the six ids above, matching the indexes passed to super.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdIndexes));
    }

    private CustomerItemBinding(DataBindingComponent bindingComponent, View view, Object[] viewsToBind) {
        super(view
                , (View) viewsToBind[1]
                , (ImageView) viewsToBind[5]
                , (TextView) viewsToBind[6]
                , (TextView) viewsToBind[3]
                , (TextView) viewsToBind[4]
                , (TextView) viewsToBind[2]
                , (ConstraintLayout) viewsToBind[0]
                , bindingComponent
        );
        this.dirtyFlags = -1L;

        // Removes the binding marker from the root once mapBindings has located it.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, because the binding has no setters or observables that could
            // add others.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so every change notification is reported as not
        // handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }
}
