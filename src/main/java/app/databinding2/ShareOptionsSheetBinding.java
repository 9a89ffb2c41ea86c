/*
 * Binds a share-options bottom sheet whose five id-mapped views fill slots 1 to 5 of a six-slot
 * array, with the root ConstraintLayout at slot 0. Nothing is bound to data, so the dirty flag
 * only records that invalidateAll() ran since the last executeBindings().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ShareOptionsSheetBinding extends ResendCodeMediumSelectionBsBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    static {
         viewIdMap =  new SparseIntArray();
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.imageViewBottomSheetLine, 1);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.textViewBottomSheetTitle, 2);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.textViewWhatsApp, 3);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.view, 4);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.textViewSmsOption, 5);
    }


    public ShareOptionsSheetBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ShareOptionsSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 5, 3 and 4 reach the superclass: the SMS option text, the WhatsApp text and
        // the divider view, in that order.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[3],
            (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding on the root view so it can be looked up
        // later.
        root.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single dirty bit that executeBindings() only clears.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
