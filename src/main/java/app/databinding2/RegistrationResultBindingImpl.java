/*
 * Concrete binding for the registration result layout. It maps nine slots, passes seven views to
 * the superclass and keeps the root frame itself. It tracks only whether a rebind is pending,
 * since there are no expressions to evaluate.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public final class RegistrationResultBindingImpl extends RegistrationResultBindingBase  {

    /**
     * The view with id groupImages gets slot 5 but is not passed on. The
     * registerationResultToolbar id feeds the toolbar field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.imgCelebration, 1);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.registerationResultToolbar, 2);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.registrationImage, 3);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.giftBoxImage, 4);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.groupImages, 5);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.prizeTextView, 6);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.tvSubtitle, 7);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.buttonOrderKaren, 8);
    }
    /**
     * All ones at first. The constructor's invalidateAll sets it to 1, and executeBindings resets
     * it to 0.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root view from slot 0, kept here because the superclass has no field for it.
     */
    public final FrameLayout rootFrame;

    public RegistrationResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private RegistrationResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[8]
,(LottieAnimationView) bindings[4]
,(ImageView) bindings[1]
,(TextView) bindings[6]
,(LanvonoToolbarView) bindings[2]
,(ImageView) bindings[3]
,(TextView) bindings[7]
);
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the mapping tag on the root frame. The binding is then kept under the dataBinding
        // tag key so it can be looked up from the view.
        this.rootFrame.setTag(null);
        root.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is written.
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
        return false;
    }

}
