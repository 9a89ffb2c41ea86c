/*
 * Binds an onboarding layout that has no variables. The constructor finds its views, passes the
 * register text and the toolbar to the superclass and keeps the root FrameLayout. executeBindings
 * only clears the dirty bits.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public final class OnboardingBinding extends ToolbarBinding {
    /**
     * These nine views are found by id into slots 1 to 9; slot 0, the root, comes from its binding
     * tag.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.velrilioOnboardingToolbar, 1);
        viewIdIndexes.put(R.id.giftBoxImage, 2);
        viewIdIndexes.put(R.id.prizeTextView, 3);
        viewIdIndexes.put(R.id.tvSubtitle, 4);
        viewIdIndexes.put(R.id.chipGroupFeature, 5);
        viewIdIndexes.put(R.id.qfKiryanaItem, 6);
        viewIdIndexes.put(R.id.qfOffers, 7);
        viewIdIndexes.put(R.id.qfOrderDelivery, 8);
        viewIdIndexes.put(R.id.buttonRegisterKaren, 9);
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root plus the nine ids above. The constructor reads only slots 0, 1 and
        // 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdIndexes));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View view, Object[] viewsToBind) {
        super(bindingComponent, view
                , (TextView) viewsToBind[9]
                , (LanvonoToolbarView) viewsToBind[1]
        );
        this.dirtyFlags = -1L;

        this.rootLayout = (FrameLayout) viewsToBind[0];
        // Removes the binding marker from the root once mapBindings has located it.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single flag bit, because nothing but a full invalidation can mark this binding
            // dirty.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every change notification is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }
}
