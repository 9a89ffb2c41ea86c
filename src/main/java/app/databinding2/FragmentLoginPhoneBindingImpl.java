/*
 * Keeps a phone number input and an AuthViewModel's phoneNumber ObservableField in step. Model to
 * view: executeBindings registers the field in slot 0, reads it and writes it into
 * phoneNumberInput. View to model: phoneNumberListener, attached as the input's text watcher on a
 * full invalidate, copies each edit back into the field, which then reports a change, marks bit 1
 * and schedules another pass.
 */
package app.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel;
import com.tech.bazaar.talnevik.base.widget.SubtitleTextView;

/**
 * Binds the login screen. The inputField text is bound two ways to the view model's phoneNumber
 * field. Bit 1 marks a field change, bit 2 a new view model, and bit 4 a full invalidate.
 */
public final class FragmentLoginPhoneBindingImpl extends AuthBinding {
    /**
     * Ids map to slots 2 to 9; slots 0 and 1 come from the layout's binding tags.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Built once in the constructor and installed by executeBindings only when bit 4 is set.
     */
    public final androidx.databinding.InverseBindingListener phoneNumberListener;
    public long dirtyFlags;

    static {
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.loginRoot, 2);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.displayMessage, 3);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewCountryCode, 4);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.phoneNumber, 5);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.bearer, 6);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.buttonNext, 7);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.loginProgressBar, 8);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewAppKiZaban, 9);
    }

    public FragmentLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIndexMap));
    }

    // Receives the views mapped once by mapBindings.
    private FragmentLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[7], (SubtitleTextView) views[3], (ProgressBar) views[8], (ConstraintLayout) views[2], (ConstraintLayout) views[0], (TextInputLayout) views[5], (TextInputEditText) views[1], (TextView) views[9]);
        this.phoneNumberListener = new androidx.databinding.InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public final void onChange() {
                // Each text change copies the whole input into phoneNumber. The write is skipped
                // when the view model or its field is null.
                String t = ((TextView) FragmentLoginPhoneBindingImpl.this.phoneNumberInput).getText().toString();
                AuthViewModel authViewModel = FragmentLoginPhoneBindingImpl.this.viewModel;
                if ((authViewModel != null ? 1 : 0) != 0) {
                    androidx.databinding.ObservableField<String> observableField = authViewModel.phoneNumber;
                    if ((observableField != null ? 1 : 0) != 0) {
                        observableField.set(t);
                    }
                }
            }
        };
        // All bits set until invalidateAll below resets them to 4.
        this.dirtyFlags = -1L;
        this.buttonLayout.setTag(null);
        this.phoneNumberInput.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        view.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Takes and clears the bits under the lock. Any of bits 1, 2 or 4 reads phoneNumber; with a
     * null model or field, str stays null and the input is given null text.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AuthViewModel authViewModel = this.viewModel;
        String str = null;
        if ((flags & 7) != 0) {
            androidx.databinding.ObservableField<String> observableField = authViewModel != null ? authViewModel.phoneNumber : null;
            // Slot 0 is the one m watches, so setting phoneNumber later marks bit 1 and rebinds.
            updateRegistration(0, observableField);
            if (observableField != null) {
                str = (String) observableField.get();
            }
        }
        if ((7 & flags) != 0) {
            // Example: typing "98" sets phoneNumber to "98", bit 1 triggers this pass, and the
            // adapter finds the text already matches and skips the write, so the edit does not
            // loop back into the watcher.
            TextViewBindingAdapter.setText(this.phoneNumberInput, str);
        }
        if ((4 & flags) != 0) {
            // Null before, on and after callbacks leave the inverse listener as the only one run
            // on edits.
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, null, null, null, this.phoneNumberListener);
        }
    }

    /**
     * True while any bit is set.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Overwrites rather than ORs, so the first pass after construction both reads the field and
     * installs the watcher.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * A field id 0 change, as sent by ObservableField.set, marks bit 1 and returns true so a
     * rebind is scheduled.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the phoneNumber field, is watched.
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableField<String> observableField = (androidx.databinding.ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = 1 | this.dirtyFlags;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2; the new model's field is registered and shown only when the scheduled
     * executeBindings runs. The installed watcher needs no change, since onChange reads viewModel
     * at call time.
     */
    @Override // AuthBinding
    public final void setViewModel(AuthViewModel authViewModel) {
        this.viewModel = authViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
