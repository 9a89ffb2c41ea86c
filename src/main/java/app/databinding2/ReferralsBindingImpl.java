/*
 * Concrete binding for a referrals screen that includes layout_home_empty as a nested binding
 * alongside a toolbar and a text view. Pending work combines this binding's own dirty bits with
 * the included binding's. Invalidation and execution are forwarded to emptyLayout, and a
 * whole-object change reported by the included binding sets bit 1. There are no bound expressions,
 * so executing only clears the flags before running the included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public final class ReferralsBindingImpl extends BaseReferralsBinding {
    public long dirtyFlags = -1;
    /**
     * Describes includes for four slots; only slot 0, the root, gets one, set in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIdMap;

    public ReferralsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, viewIdMap));
    }

    private ReferralsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (ImageTextBaseBinding) bindings[1], (LanvonoToolbarView) bindings[2]);
        // Link the included layout's binding back to this one.
        if (emptyLayout != null) {
            // Registers emptyLayout as a contained binding so its changes are reported through
            // onFieldChange.
            setContainedBinding(emptyLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // Own flags are cleared before the included binding's executeBindingsOn() runs.
        executeBindingsOn(emptyLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Own flags are clean, so the pending state depends only on the included binding.
        return emptyLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation; bit 1 is left for changes in the included binding,
            // which onFieldChange sets.
            this.dirtyFlags = 2L;
        }

        this.emptyLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the included binding; any other id is not observed and returns false.
        if (localFieldId != 0) {
            return false;
        }
        ImageTextBaseBinding changedBinding = (ImageTextBaseBinding) object;
        // Only a whole-object change (field id 0) sets bit 1; property-level ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    static {
        String[] includeLayouts = new String[]{"layout_home_empty"};
        int[] includeIds = new int[]{1};
        int[] layoutIds = new int[]{R.layout.layout_home_empty};
        // The root, slot 0, includes layout_home_empty, whose binding goes into slot 1.
        INCLUDES.setIncludes(0, includeLayouts, includeIds, layoutIds);
        viewIdMap = new SparseIntArray();
        // The toolbar takes slot 2 and the text view slot 3, matching the casts in the
        // constructor.
        viewIdMap.put(R.id.referralsToolbar, 2);
        viewIdMap.put(R.id.buttonSetDate, 3);
    }
}
