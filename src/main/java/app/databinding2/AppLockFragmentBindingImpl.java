/*
 * Binds the app lock screen's two switches, its status text and one click target to an
 * AppLockViewModel. setViewModel stores the model, and later changes to its uiState
 * ObservableField arrive through listener slot 0; both set bits in dirtyFlags and request a
 * rebind. executeBindings takes those bits, reads the AppLockState and pushes its flags into the
 * views. A click on layoutSecondary comes back through onClick and starts the PIN flow on
 * whichever view model is current.
 */
package app.databinding2;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import applock.base.GotoPinFlowCoroutineKt;
import com.tech.bazaar.talnevik.applock.base.viewmodel.AppLockViewModel;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;
import app.applock.AppLockState;

public final class AppLockFragmentBindingImpl extends AppLockBinding implements listener.BindingClickListener.ClickHandler {
    /**
     * Maps layout ids to slots 5 to 13 of the 14-entry views array built by mapBindings; slots 0
     * to 4 come from the layout's binding tags instead.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final listener.BindingClickListener clickListener;
    /**
     * Pending-change bits: 1 for a uiState change, 2 for a new view model and 4 for a full
     * invalidate.
     */
    public long dirtyFlags;

    static {
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.toolbar, 5);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.fingerprintToolbar, 6);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.layoutRecycleInfo, 7);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.appLockLayout, 8);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.heading, 9);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.description, 10);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewPinLock, 11);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.view2, 12);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.frameLayoutFingerprint, 13);
    }

    public AppLockFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIndexMap));
    }

    // Receives the views mapped once by mapBindings.
    private AppLockFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (LanvonoToolbarView) views[6], (FrameLayout) views[13], (FrameLayout) views[1], (SwitchCompat) views[4], (SwitchCompat) views[2], (TextView) views[3], (View) views[12]);
        // Starts with every bit set, then invalidateAll below narrows the mask to 4 before the
        // first bind.
        this.dirtyFlags = -1L;
        // Drops the binding tags the layout put on these views now that they are held in fields.
        this.layoutSecondary.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.switchPrimary.setTag(null);
        this.switchSecondary.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so DataBindingUtil can find it
        // from the view.
        view.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
        // The id 1 passed here is ignored by onClick, which has only one click target.
        this.clickListener = new listener.BindingClickListener(this, 1);
        // The first pass runs with bit 4, which both reads the state and installs the click
        // listener.
        invalidateAll();
    }

    /**
     * Clicks that arrive before setViewModel, or after the model is set to null, are dropped.
     */
    @Override // listener.BindingClickListener.ClickHandler
    public final void onClick(int i) {
        AppLockViewModel appLockViewModel = this.mVm;
        if (appLockViewModel == null) {
            return;
        }
        appLockViewModel.getClass();
        GotoPinFlowCoroutineKt.gotoPinFlow(appLockViewModel);
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so a change arriving during binding sets
     * fresh bits and gets its own pass. Any of bits 1, 2 or 4 re-reads the state; with a null
     * model, field or state all three flags stay false, so both switches show unchecked and the
     * primary switch and status text are disabled.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        boolean primaryChecked;
        boolean pinLockCheck;
        boolean fingerPrintCheck;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppLockViewModel appLockViewModel = this.mVm;
        boolean fingerEnabled = false;
        if ((flags & 7) != 0) {
            androidx.databinding.ObservableField observableField = appLockViewModel != null ? appLockViewModel.getUiState() : null;
            // Moves listener slot 0 onto the current model's uiState field, so a later set on it
            // reaches onFieldChange; passing null drops the old registration.
            updateRegistration(0, observableField);
            AppLockState appLockState = observableField != null ? (AppLockState) observableField.get() : null;
            if (appLockState != null) {
                fingerEnabled = appLockState.getFingerEnabled();
                pinLockCheck = appLockState.getPinLockCheck();
                fingerPrintCheck = appLockState.getFingerPrintCheck();
            } else {
                pinLockCheck = false;
                fingerPrintCheck = false;
            }
            if ((flags & 7) != 0) {
                flags = pinLockCheck ? flags | 64 : flags | 32;
            }
            if ((7 & flags) != 0) {
                flags = fingerPrintCheck ? flags | 16 : flags | 8;
            }
            // The primary switch mirrors fingerPrintCheck, while the secondary one mirrors
            // pinLockCheck.
            primaryChecked = fingerPrintCheck;
        } else {
            primaryChecked = false;
            pinLockCheck = false;
        }
        // Only a full invalidate installs the listener. Example: after setViewModel the flags are
        // 2, and 2 & 4 is 0, so the listener already set stays in place.
        if ((flags & 4) != 0) {
            this.layoutSecondary.setOnClickListener(this.clickListener);
        }
        if ((flags & 7) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchPrimary, primaryChecked);
            this.switchPrimary.setEnabled(fingerEnabled);
            CompoundButtonBindingAdapter.setChecked(this.switchSecondary, pinLockCheck);
            this.statusText.setEnabled(fingerEnabled);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the -1 set by the constructor.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only slot 0, the uiState field, is watched; field id 0 covers a whole-value change such as
     * ObservableField.set, which marks bit 1 and returns true so a rebind is scheduled.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableField observableField = (androidx.databinding.ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = 1 | this.dirtyFlags;
            }
            return true;
        }
        return false;
    }

    /**
     * Binds nothing at once: requestRebind schedules executeBindings, which registers the new
     * model's uiState and reads it.
     */
    @Override // AppLockBinding
    public final void setViewModel(AppLockViewModel appLockViewModel) {
        this.mVm = appLockViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
