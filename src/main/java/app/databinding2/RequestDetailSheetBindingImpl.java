/*
 * Maps a twelve-slot layout and passes six views to its superclass: two buttons plus the
 * description, image, price and title views. With no expressions to evaluate, executeBindings only
 * clears the flag that invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RequestDetailSheetBindingImpl extends LayoutRequestPriceMediumBsBinding  {

    /**
     * Slots follow the put order, 1 to 11. The views with ids imageViewBottomSheetLine,
     * request_item_details, priceTagBottomSheetTitle, request_price_layout and textViewWhatsApp
     * get slots but are not passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.imageViewBottomSheetLine, 1);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.request_item_details, 2);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.item_image, 3);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.title, 4);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.description, 5);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.priceTagBottomSheetTitle, 6);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.price, 7);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.request_price_layout, 8);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.buttonCall, 9);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.buttonWhatsApp, 10);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewWhatsApp, 11);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 1. executeBindings sets it to 0,
     * after which hasPendingBindings stops returning true.
     */
    public long mDirtyFlags = -1L;

    public RequestDetailSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private RequestDetailSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // buttonCall is slot 9, buttonWhatsApp 10, description 5, item_image 3, price 7 and title
        // 4. This call fixes which slot reaches which superclass parameter.
        super(bindingComponent, root, (LinearLayout) bindings[9]
,(LinearLayout) bindings[10]
,(TextView) bindings[5]
,(ImageView) bindings[3]
,(TextView) bindings[7]
,(TextView) bindings[4]
);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
              mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can mark this binding dirty.
        return false;
    }

}
