/*
 * Binds a three-slot layout: the root in slot 0, R.id.shopType's TextView in slot 1 and
 * R.id.imgTick's ImageView in slot 2, and keeps all three as fields. There are no variables, so
 * the bind pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.talnevik.R;

public final class ShopTypeBindingImpl extends ShopTypeBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.shopType, 1);
        viewIdMap.put(R.id.imgTick, 2);
    }

    public long dirtyFlags = -1L;

    public ShopTypeBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIdMap));
    }

    private ShopTypeBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {

        // Slot order differs from parameter order: slot 2, the tick image, comes before slot 1,
        // the text.
        super(_bindingComponent, _root, (ConstraintLayout) _bindings[0], (ImageView) _bindings[2], (TextView) _bindings[1]);
        // Clears the root's plain tag; the R.id.dataBinding tag set next is a keyed tag and is
        // stored separately.
        rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Sets the flags to 1 and requests a rebind.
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
    public final boolean onFieldChange(int localFieldId, Object _variable, int _variableId) {
        return false;
    }
}
