/*
 * Binds a layout of a top image, a label, a RecyclerView and two guidelines, and exposes only the
 * RecyclerView through the inherited list field. The other views are type-checked but not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.talnevik.R;

public final class ListBindingImpl extends ListBinding {

    /**
     * Gives the layout's view ids slots 1 to 5. With slot 0 for the root, this makes the 6 slots
     * requested from mapBindings.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bar_top, 1);
        viewIdMap.put(R.id.txtLabel, 2);
        viewIdMap.put(R.id.list, 3);
        viewIdMap.put(R.id.guidelineStart, 4);
        viewIdMap.put(R.id.guidelineEnd, 5);
    }

    /**
     * All bits are set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public ListBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, viewIdMap));
    }

    private ListBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {

        // Slot 3 holds R.id.list, the RecyclerView that the base class stores.
        super(_bindingComponent, _root,
                (RecyclerView) _bindings[3]
        );
        // Views without a field in the binding; cast only to check their types.
        ImageView barTop = (ImageView) _bindings[1];
        Guideline guidelineEnd = (Guideline) _bindings[5];
        Guideline guidelineStart = (Guideline) _bindings[4];
        TextView txtLabel = (TextView) _bindings[2];
        ((ConstraintLayout) _bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(_root) return this instance.
        _root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty (flag 1) and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so the pass only clears the flags that
            // hasPendingBindings() checks.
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
        // The base class is given 0 observed fields, so no change is ever handled.
        return false;
    }
}
