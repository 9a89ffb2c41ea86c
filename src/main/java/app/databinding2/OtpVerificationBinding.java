/*
 * Binding for a code-entry screen whose constraint-layout root includes a loader layout.
 * mapBindings fills nine slots: the root at 0, the included loader binding at 1, and the back
 * image, message, code view, timer, two texts and progress bar at 2 to 8. The loader binding is
 * registered as contained, so its changes set a dirty bit here, and invalidation, the pending
 * check and execution are each passed on to it. setViewModel has an empty body.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel;
import com.tech.bazaar.talnevik.base.widget.OtpView;
import com.tech.bazaar.talnevik.base.widget.SubtitleTextView;

public final class OtpVerificationBinding extends BaseOtpBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 0 contains one include, loader_layout, whose binding takes slot 1.
        sIncludes.setIncludes(0, new String[]{ "loader_layout" }, new int[]{ 1 }, new int[]{ R.layout.loader_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewBack, 2);
        sViewsWithIds.put(R.id.displayMessage, 3);
        sViewsWithIds.put(R.id.otpView, 4);
        sViewsWithIds.put(R.id.textViewOTPTimer, 5);
        sViewsWithIds.put(R.id.textViewUnReceive, 6);
        sViewsWithIds.put(R.id.textViewResendOTP, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }

    /**
     * invalidateAll sets 0x4, and a change reported by the included binding adds 0x1. For example,
     * both together give 5, which stays pending until executeBindings() clears it.
     */
    public long mDirtyFlags = -1;

    public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 3 (the message view) goes first, then 2,
        // 1, 0, 4, 8, 5, 7 and 6, so the table and this call must change together.
        super(bindingComponent, root, (SubtitleTextView) bindings[3], (ImageView) bindings[2], (LoadingBinding) bindings[1], (ConstraintLayout) bindings[0], (OtpView) bindings[4], (ProgressBar) bindings[8], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6]);
        // Link the included binding back to this one
        if(appBarBinding != null) {
            // Makes this binding the container so the loader's field changes arrive through
            // onFieldChange.
            setContainedBinding(appBarBinding);
        }
        // Clears the tag on the root layout, then stores this binding on the root view under
        // R.id.dataBinding.
        otpRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The loader is brought up to date after the parent's flags are cleared, outside the lock.
        executeBindingsOn(appBarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loader counts as pending here even when this binding is clean.
        if(appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // Invalidates the loader as well, so a single scheduled rebind refreshes both.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object obj, int fieldId) {
        switch(variableId) {
            case 0:
                // Local field id 0 is the loader binding; other ids report no change.
                return onChangeAppBarBinding((LoadingBinding) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBarBinding(LoadingBinding appBarBinding, int fieldId) {
        switch (fieldId) {
            // Field 0 of the loader sets bit 0x1; returning true makes the base class schedule a
            // rebind.
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    public final void setViewModel(AuthViewModel viewModel) {
    }

}
