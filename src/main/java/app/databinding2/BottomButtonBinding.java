package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.tech.bazaar.talnevik.R.ViewIds;

/**
 * Binding for a single bottom button inside a LinearLayout root. It has no bound expressions.
 */
public final class BottomButtonBinding extends TextAndListBinding {
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags = -1L;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(ViewIds.bottomButton, 1);
    }

    public BottomButtonBinding(f_2 bindingComponent, View root) {
        // Two slots: the LinearLayout root at 0 and the button at 1.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 2, null, sViewIdMap));
    }

    private BottomButtonBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((TextView) bindings[1]),
                ((LinearLayout) bindings[0]));
        rootLayout.setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        j();
    }

    @Override
    public final void e() {
        // There is nothing to bind, so a pass only clears the pending bit.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Marks the binding pending until the first pass.
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }
}
