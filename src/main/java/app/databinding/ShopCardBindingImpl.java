/*
 * Finds sixteen views of a card layout by id, hands twelve of them to ShopCardBinding and only
 * type-checks two LinearLayouts and two RelativeLayouts. It has no variables or observed fields,
 * so its bind cycle only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tech.bazaar.talnevik.R;

public final class ShopCardBindingImpl extends ShopCardBinding {

    /**
     * Gives the card's view ids slots 1 to 16. Slot 0 is the root ConstraintLayout, which makes
     * the 17 slots requested from mapBindings.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.shimmerContainer, 2);
        viewIdMap.put(R.id.imgCard, 3);
        viewIdMap.put(R.id.conCard, 4);
        viewIdMap.put(R.id.relativeLayout, 5);
        viewIdMap.put(R.id.txtShopName, 6);
        viewIdMap.put(R.id.txtShopType, 7);
        viewIdMap.put(R.id.relativeLayout2, 8);
        viewIdMap.put(R.id.txtUserName, 9);
        viewIdMap.put(R.id.txtPhoneNumber, 10);
        viewIdMap.put(R.id.linearAddress, 11);
        viewIdMap.put(R.id.imgLocation, 12);
        viewIdMap.put(R.id.txtAddress, 13);
        viewIdMap.put(R.id.linearBazaar, 14);
        viewIdMap.put(R.id.textPoweredBy, 15);
        viewIdMap.put(R.id.imageClient, 16);
    }

    /**
     * All bits are set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public ShopCardBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 17, null, viewIdMap));
    }

    private ShopCardBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {

        // Slots are passed out of numeric order, so each cast must stay paired with its slot: slot
        // 1 (R.id.cardView) is cast to CardView, slot 4 (R.id.conCard) to ConstraintLayout and
        // slot 2 (R.id.shimmerContainer) to ShimmerFrameLayout. A mismatch throws
        // ClassCastException when the binding is created.
        super(_bindingComponent, _root, (CardView) _bindings[1], (ConstraintLayout) _bindings[4], (ImageView) _bindings[16], (ImageView) _bindings[3], (ImageView) _bindings[12], (ShimmerFrameLayout) _bindings[2], (TextView) _bindings[15],
                (TextView) _bindings[13], (TextView) _bindings[10], (TextView) _bindings[6], (TextView) _bindings[7], (TextView) _bindings[9]);
        // Views without a field in the binding; cast only to check their types.
        LinearLayout linearAddress = (LinearLayout) _bindings[11];
        LinearLayout linearBazaar = (LinearLayout) _bindings[14];
        RelativeLayout relativeLayout = (RelativeLayout) _bindings[5];
        RelativeLayout relativeLayout2 = (RelativeLayout) _bindings[8];
        ((ConstraintLayout) _bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(_root) find this binding from the root view.
        _root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings() stays true until the
        // pass runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No data is bound, so the pass only resets the flags.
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
        // Handles no field id, so every change is ignored.
        return false;
    }
}
