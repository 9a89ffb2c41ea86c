/*
 * Concrete binding for a business header layout with no bound expressions. It maps the root and
 * three views by id into four slots and hands the backup status view and name text to
 * BackupStatusViewBinding. It tracks only a single dirty bit, so a rebind just clears that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.BackupStatusView;

public final class BusinessHeaderBindingImpl extends BackupStatusViewBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap;

    public BusinessHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the tagged root; slots 1 to 3 come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private BusinessHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BackupStatusView) bindings[3], (TextView) bindings[2]);
        RelativeLayout businessNameLayout = (RelativeLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Tagging the root with this object lets DataBindingUtil.getBinding find the binding from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only marks them clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever dirties this binding.
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layoutBusinessName, 1);
        viewIdMap.put(R.id.textViewName, 2);
        viewIdMap.put(R.id.backupView, 3);
    }
}
