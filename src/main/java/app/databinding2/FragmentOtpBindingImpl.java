/*
 * Binds an eleven-slot layout that includes loader_layout. mapBindings creates that include's
 * binding and stores it at slot 1, with the root at slot 0 and id-listed views at slots 2 to 10.
 * The constructor registers the nested binding as contained, and executeBindings(),
 * hasPendingBindings() and invalidateAll() each also act on it. mDirtyFlags records a change to
 * local field 0 in its own bit, apart from the full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.OtpView;
import com.tech.bazaar.talnevik.base.widget.SubtitleTextView;

/**
 * Binds the OTP screen, which includes loader_layout at slot 1. The dirty checks, resets and
 * invalidations of content are folded into this binding's own.
 */
public final class FragmentOtpBindingImpl extends OtpVerifyBinding {
    public long mDirtyFlags;
    /**
     * Eleven matches the slot count passed to mapBindings in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits in the root at index 0, and its binding is placed at slot 1, the slot
        // cast to LoadingBinding below.
        sIncludes.setIncludes(0, new String[]{"loader_layout"}, new int[]{1}, new int[]{R.layout.loader_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.otpRoot, 3);
        sViewsWithIds.put(R.id.imageViewBack, 4);
        sViewsWithIds.put(R.id.displayMessage, 5);
        sViewsWithIds.put(R.id.otpView, 6);
        sViewsWithIds.put(R.id.textViewOTPTimer, 7);
        sViewsWithIds.put(R.id.textViewUnReceive, 8);
        sViewsWithIds.put(R.id.textViewResendOTP, 9);
        sViewsWithIds.put(R.id.buttonHelpLine, 10);
    }

    /**
     * Only field id 0 of local field 0 marks this binding dirty. For example, onFieldChange(0, o,
     * 0) sets bit 1 and returns true, while onFieldChange(0, o, 3) or onFieldChange(1, o, 0)
     * returns false and leaves the flags alone.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[10], (SubtitleTextView) bindings[5],
                (ImageView) bindings[4], (LoadingBinding) bindings[1], (ConstraintLayout) bindings[3],
                (OtpView) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8]);
        this.mDirtyFlags = -1L;
        // setContainedBinding runs only when slot 1 produced a binding.
        ViewDataBinding binding = this.loaderLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The nested binding runs after this binding's own flags are cleared, outside the lock.
        this.executeBindingsOn(loaderLayout);
    }

    /**
     * Own flags are checked under the lock. content is asked only after the lock is
     * released.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all flags with bit 2, kept apart from bit 1 used by onFieldChange(). It then does the same for
     * content before calling requestRebind().
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.loaderLayout.invalidateAll();
        requestRebind();
    }
}
