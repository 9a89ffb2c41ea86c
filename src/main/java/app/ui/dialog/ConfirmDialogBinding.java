/*
 * Concrete confirm-dialog binding. Five views are found by id into slots 1 to 5 and handed to
 * BaseDialogBinding in reverse slot order, from the negative button (slot 5) down to the image
 * (slot 1). No expressions are bound, so executeBindings only clears the dirty bit.
 */
package app.ui.dialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;

public final class ConfirmDialogBinding extends BaseDialogBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.dialog_btn_positive maps to slot 4, which becomes positiveButton.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
        // Nothing is observed, so every change notification is ignored.
        return false;
    }

    static {
        // Indexes must match the casts in the private constructor; changing one means changing
        // both.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgDialog, 1);
        viewIdMap.put(R.id.dialog_title, 2);
        viewIdMap.put(R.id.dialog_message, 3);
        viewIdMap.put(R.id.dialog_btn_positive, 4);
        viewIdMap.put(R.id.dialog_btn_negative, 5);
    }
}
