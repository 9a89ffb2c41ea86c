/*
 * Keeps a biometric unlock screen in step with the view model's observable uiState. The title,
 * subtitle, retry button visibility and Lottie finger animation all come from the current
 * BiometricState. setViewModel and changes to uiState set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock and pushes the state to
 * the views. Each pass re-registers uiState, so a view model swapped in later is followed as well.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.applock.biometric.viewmodel.BiometricAccessViewModel;
import com.tech.bazaar.talnevik.base.widget.KhataBottomButton;

import biometric.BiometricState;

public final class BiometricAccessBindingImpl extends BiometricAccessBinding {

    /** Constructor. */
    public BiometricAccessBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree into a 5-slot array, with no includes and no id
        // table. Slot 0 is the root LinearLayout, slot 1 the animation, 2 and 3 the two texts and
        // 4 the button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private BiometricAccessBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (KhataBottomButton) bindings[4],
                (LottieAnimationView) bindings[1]
        		, 
                (TextView) bindings[3],
                (TextView) bindings[2]
                );
        // Clearing the tags that mapBindings used to find these views frees them for other use.
        // The root then gets this binding under R.id.dataBinding, so the binding can be looked up
        // from the view.
        this.biometricButton.setTag(null);
        this.lottieView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces rather than adds. 0x4 is the catch-all flag (mapped to null), and
                // it alone passes the 0x7 test in executeBindings and re-reads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(BiometricAccessViewModel ViewModel) {
        this.biometricViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed. The next pass reads uiState from the
            // new model and moves the observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBiometricViewModelUiState((ObservableField<BiometricState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBiometricViewModelUiState(ObservableField<BiometricState> BiometricViewModelUiState, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set replaces its value, so only that
        // marks bit 0x1. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a state change that arrives while
            // views are being updated sets fresh bits. That change schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BiometricAccessViewModel biometricViewModel = this.biometricViewModel;
        BiometricState biometricViewModelUiStateGet = null;
        int biometricButtonVisibility = 0;
        int biometricViewModelUiStateGetTitleResource = 0;
        int biometricViewModelUiStateGetDescriptionResource = 0;
        int biometricViewModelUiStateGetFingerAnimationResource = 0;
        ObservableField<BiometricState> biometricViewModelUiState = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (biometricViewModel != null) {
                    // read biometricViewModel.uiState
                    biometricViewModelUiState = biometricViewModel.getUiState();
                }
                // Local field 0 is registered before it is read, so a later set on it reaches
                // onFieldChange. Passing null when there is no view model drops the earlier
                // registration.
                updateRegistration(0, biometricViewModelUiState);


                if (biometricViewModelUiState != null) {
                    // read the current value of biometricViewModel.uiState
                    biometricViewModelUiStateGet = (BiometricState) biometricViewModelUiState.get();
                }
            if (biometricViewModelUiStateGet != null) {
                biometricViewModelUiStateGetTitleResource = biometricViewModelUiStateGet.getTitleResource();
                biometricViewModelUiStateGetDescriptionResource = biometricViewModelUiStateGet.getDescriptionResource();
                biometricButtonVisibility = biometricViewModelUiStateGet.getTryAgainButtonVisibility();
                biometricViewModelUiStateGetFingerAnimationResource = biometricViewModelUiStateGet.getFingerAnimationResource();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.biometricButton.setVisibility(biometricButtonVisibility);
            LottieAnimationView lottieAnimationView = this.lottieView;
            // Every qualifying pass sets the resource and calls play again, so the animation
            // restarts even when the state keeps the same resource.
            lottieAnimationView.setAnimation(biometricViewModelUiStateGetFingerAnimationResource);
            lottieAnimationView.playAnimation();
            // only the scanning animation loops
            if (biometricViewModelUiStateGetFingerAnimationResource != R.raw.fingerprint_scanning_animation) {
                // A repeat count of 0 plays the animation once and stops. The else branch's -1
                // repeats it without end.
                lottieAnimationView.setRepeatCount(0);
            } else {
                lottieAnimationView.setRepeatCount(-1);
            }
            this.subtitleView.setText(biometricViewModelUiStateGetDescriptionResource);
            this.titleView.setText(biometricViewModelUiStateGetTitleResource);
        }
    }
    // Dirty Flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): biometricViewModel.uiState
        flag 1 (0x2L): biometricViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
