/*
 * Binds a loading layout made of a root relative layout, a text view and a dot progress animation,
 * with no variables and no observed fields. The dirty flag only records that a first bind is
 * pending; executeBindings clears it and sets nothing on the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.easykhata.R;
import com.tech.bazaar.talnevik.base.anim.DotProgressBar;

public final class DotProgressBinding extends LoadingBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.dotAnimation, 2);
    }

    public DotProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root, and 1 and 2 are the text view and the dot animation,
        // found by id through the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Takes the views already resolved from the layout
    private DotProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DotProgressBar) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every change callback is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
