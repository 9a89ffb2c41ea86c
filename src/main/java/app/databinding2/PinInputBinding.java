/*
 * Binds a single PIN field inside a linear-layout root: mapBindings fills two slots, the edit text
 * from slot 1 and the container from slot 0 go to the parent, and the root view then stores this
 * binding. A dirty flag records only whether a rebind requested by invalidateAll is still
 * outstanding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;

public final class PinInputBinding extends PinInputBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTextPin, 1);
    }

    public long mDirtyFlags = -1;

    public PinInputBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and R.id.editTextPin at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PinInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1], (LinearLayout) bindings[0]);
        // Clears the container's tag after mapping.
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so executing only clears the flag.
            mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object obj, int fieldId) {
        return false;
    }
}
