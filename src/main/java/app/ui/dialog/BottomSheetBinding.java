/*
 * Concrete bottom sheet binding that maps five views by id, plus the tagged root, into six slots.
 * It passes the two WhatsApp buttons and the divider to BaseBottomSheetBinding and tracks a single
 * dirty bit, since there are no expressions to evaluate.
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

public final class BottomSheetBinding extends BaseBottomSheetBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap;

    public BottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is whatsAppButton, slot 5 whatsAppBusinessButton and slot 4 the divider, as set
        // in viewIdMap below.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[5], (View) bindings[4]);
        ImageView lineImage = (ImageView) bindings[1];
        TextView titleText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // After the root's binding tag is cleared, this tag lets DataBindingUtil.getBinding find
        // this object.
        root.setTag(R.id.dataBinding, this);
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
            // One bit is enough, as there is nothing finer to track.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // The six slots passed to mapBindings cover index 0 for the root and 1 to 5 here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageViewBottomSheetLine, 1);
        viewIdMap.put(R.id.textViewBottomSheetTitle, 2);
        viewIdMap.put(R.id.textViewWhatsApp, 3);
        viewIdMap.put(R.id.view, 4);
        viewIdMap.put(R.id.textViewWhatsAppBusiness, 5);
    }
}
