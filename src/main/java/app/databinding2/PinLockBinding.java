/*
 * Binds a five-slot layout. mapBindings places the root ConstraintLayout at slot 0 and the ids
 * listed in sViewsWithIds at slots 1 to 4, which the constructor passes to the superclass in the
 * order 4, 1, 2, 0, 3. With no bound expressions, mDirtyFlags is the only state. invalidateAll()
 * sets it to 1 and requests a rebind, executeBindings() zeroes it, and hasPendingBindings()
 * reports whether it is non-zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.OtpView;
import com.tech.bazaar.talnevik.base.widget.SubtitleTextView;

public final class PinLockBinding extends OtpBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every change to an observed field is refused, so no field change marks this binding dirty.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.displayMessage, 1);
        sViewsWithIds.put(R.id.pinLockView, 2);
        sViewsWithIds.put(R.id.textViewForgotPin, 3);
        sViewsWithIds.put(R.id.animationView, 4);
    }

    public PinLockBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private PinLockBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LottieAnimationView) bindings[4], (SubtitleTextView) bindings[1],
                (OtpView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        // All bits stay set only until invalidateAll() below resets them to 1.
        this.mDirtyFlags = -1L;
        // Clears the root's tag after mapping has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
