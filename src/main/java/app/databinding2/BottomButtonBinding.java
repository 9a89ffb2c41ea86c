/*
 * Binds a layout whose root LinearLayout holds a single bottom button text view, and passes both
 * views to TextAndListBinding. The layout has no variables or observed fields, so the dirty-flag
 * methods only track whether the initial pass is still pending.
 */
package app.databinding2;

import com.tech.bazaar.talnevik.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


public final class BottomButtonBinding extends TextAndListBinding {
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags = -1L;

    static {
        sViewIdMap = new SparseIntArray();
        // Slot 1 is the button that the constructor casts to TextView; slot 0, the container,
        // needs no id entry here.
        sViewIdMap.put(R.id.bottomButton, 1);
    }

    public BottomButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 2 is the highest slot index here plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIdMap));
    }

    private BottomButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((TextView) bindings[1]),
                ((LinearLayout) bindings[0]));
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
