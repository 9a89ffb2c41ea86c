/*
 * Binds a layout whose views are found by id through viewIdMap and passes slot 3 to the base class
 * as its container. It declares no variables, so a binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.talnevik.R;

public final class DownloadCardBindingImpl extends DownloadCardBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
     * ConstraintLayout, which no id maps to, so 5 ids plus the root give the 6 slots requested in
     * the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.imgCross, 1);
        viewIdMap.put(R.id.imgCard, 2);
        viewIdMap.put(R.id.buttonDownload, 3);
        viewIdMap.put(R.id.buttonWhatsApp, 4);
        viewIdMap.put(R.id.textViewWhatsApp, 5);
    }

    /**
     * All bits are set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public DownloadCardBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdMap));
    }

    private DownloadCardBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 3 is R.id.buttonDownload, so the inherited container field holds that LinearLayout.
        super(component, root, (LinearLayout) bindings[3]);
        // Views without a field in the binding; cast only to check their types.
        LinearLayout buttonWhatsApp = (LinearLayout) bindings[4];
        ImageView imgCard = (ImageView) bindings[2];
        ImageView imgCross = (ImageView) bindings[1];
        TextView textViewWhatsApp = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and asks for a rebind, which runs executeBindings() and brings the
        // flags back to 0.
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
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }
}
