/*
 * Two-way binds a login form. executeBindings() pushes AuthViewModel's phone number and password
 * observables into two text fields, and InverseBindingListeners copy typed text back into the same
 * observables. State flows through mDirtyFlags: setViewModel(), invalidateAll() and
 * onFieldChange() set bits under the object lock, and executeBindings() snapshots and clears them,
 * then runs only the blocks whose bits are set. The watchers are attached only on a full rebind,
 * so the first pass after the constructor's invalidateAll() is the one that attaches them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.easykhata.R;
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds AuthViewModel.phoneNumber into phoneInput and password into passwordText, and watchers
 * copy typed text back. Dirty bits: 0x1 password changed, 0x2 phoneNumber changed, 0x4 view
 * model replaced, 0x8 full rebind from invalidateAll().
 */
public final class LoginBindingImpl extends LoginBinding {

  
  
  
  /**
   * Slots 0, 1 and 2 are absent from this map, and the constructor reads them as rootFrame,
   * passwordText and phoneInput. Of the mapped ids, loginRoot 3, phoneNumber 6 (the
   * TextInputLayout), btnAccount 8, loginProgressBar 9 and buttonLogin 10 feed the superclass.
   */
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Taken from slot 0, the root of the inflated tree.
   */
  public final FrameLayout rootFrame;

  /**
   * Both watchers are created once in the constructor and attached in executeBindings() on the 0x8
   * pass.
   */
  public final androidx.databinding.InverseBindingListener phoneWatcher;
  public final androidx.databinding.InverseBindingListener passwordWatcher;
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.loginRoot,3);
    sparseIntArray.put(R.id.imageViewLogo,4);
    sparseIntArray.put(R.id.displayMessage,5);
    sparseIntArray.put(R.id.phoneNumber,6);
    sparseIntArray.put(R.id.password,7);
    sparseIntArray.put(R.id.btnAccount,8);
    sparseIntArray.put(R.id.loginProgressBar,9);
    sparseIntArray.put(R.id.buttonLogin,10);
  }
  /**
   * Starts at -1, but invalidateAll() in the constructor replaces it with 8 before construction ends.
   */
  public long mDirtyFlags = -1;

  public LoginBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // The 11 covers slots 0 through 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private LoginBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slot 2 becomes phoneInput and slot 1 becomes passwordText, matching the watchers and setText
    // calls below.
    super((androidx.databinding.DataBindingComponent)bindingComponent, root, (TextView) bindings[8],(TextView) bindings[10],(ProgressBar) bindings[9],(ConstraintLayout) bindings[3],(TextInputEditText) bindings[2],(TextInputLayout) bindings[6],(AppCompatTextView) bindings[1]);
    rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    // Along with the root's tag, the plain tags of the two bound text fields are cleared before
    // the keyed binding tag goes on root.
    phoneInput.setTag(null);
    passwordText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Copies phoneInput's text into viewModel.phoneNumber and does nothing while viewModel or
    // phoneNumber is null. The set() leads to bit 0x2 through onFieldChange(), and the rebind that
    // follows writes the same text back, which TextViewBindingAdapter.setText skips when the
    // contents already match.
    phoneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            
            // toString() yields a fresh String, so ObservableField.set() sees a new reference and
            // notifies even when the characters are unchanged.
            String callbackArg_0 = phoneInput.getText().toString();
            
            // Read once into a local, so a setViewModel() in between cannot swap the model between
            // the null check and the write.
            AuthViewModel javaLangObjectNullViewModel = viewModel;
            
            
            
            
            boolean javaLangObjectNullViewModelJavaLangObjectNull = (javaLangObjectNullViewModel) != (null);
            if (javaLangObjectNullViewModelJavaLangObjectNull) {
                
                
                
                androidx.databinding.ObservableField<String> viewModelPhoneNumber = javaLangObjectNullViewModel.phoneNumber;
                
                
                
                
                boolean viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {
                    
                    
                    viewModelPhoneNumber.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // Copies passwordText's text into viewModel.password, the same observable executeBindings() shows in
    // passwordText. It does nothing while viewModel or password is null.
    passwordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            
            String callbackArg_0 = passwordText.getText().toString();
            
            AuthViewModel javaLangObjectNullViewModel = viewModel;
            
            
            
            
            boolean javaLangObjectNullViewModelJavaLangObjectNull = (javaLangObjectNullViewModel) != (null);
            if (javaLangObjectNullViewModelJavaLangObjectNull) {
                
                
                
                androidx.databinding.ObservableField<String> viewModelPassword = javaLangObjectNullViewModel.password;
                
                
                
                
                boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    
                    
                    viewModelPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
        // Sets only 0x8, so the first executeBindings() installs both watchers and loads both values.
        invalidateAll();
    
  }

  @Override
  public void executeBindings() {
            // Snapshot and reset happen under the lock. A change arriving after this point sets
            // fresh bits and requests its own rebind instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
            }
                // These stay null when viewModel or an observable is null, and the text fields are
                // then set to null text.
                String javaLangObjectViewModelPasswordGet = null;
                java.lang.String javaLangObjectViewModelPhoneNumberGet = null;
                AuthViewModel javaLangObjectViewModel = viewModel;
                androidx.databinding.ObservableField<java.lang.String> javaLangObjectViewModelPassword = null;
                androidx.databinding.ObservableField<java.lang.String> javaLangObjectViewModelPhoneNumber = null;

                // 0xf covers every bit. For example, flags 0x2 skip the password block (0x2 & 0xd
                // is 0) and run the phone block (0x2 & 0xe is 0x2).
                if ((dirtyFlags & 0xfL) != 0) {



                        // 0xd is 0x8, 0x4 or 0x1: a full rebind, a new view model, or an
                        // password change.
                        if ((dirtyFlags & 0xdL) != 0) {

                                // With a null viewModel the observable stays null, and
                                // updateRegistration then drops any listener left on the previous
                                // model's password.
                                if (javaLangObjectViewModel != null) {
                                    // read viewModel.password
                                    javaLangObjectViewModelPassword = javaLangObjectViewModel.password;
                                }
                                // Local field id 0 is password, matching case 0 in onFieldChange().
                                updateRegistration(0, javaLangObjectViewModelPassword);


                                if (javaLangObjectViewModelPassword != null) {
                                    // read viewModel.password.get()
                                    javaLangObjectViewModelPasswordGet = ((String) javaLangObjectViewModelPassword.get());
                                }
                        }
                        // 0xe means 0x8, 0x4 or 0x2, so a password-only change (0x1) skips this
                        // block and leaves phoneInput untouched.
                        if ((dirtyFlags & 0xeL) != 0) {

                                if (javaLangObjectViewModel != null) {
                                    // read viewModel.phoneNumber
                                    javaLangObjectViewModelPhoneNumber = javaLangObjectViewModel.phoneNumber;
                                }
                                // Local field id 1 is phoneNumber, which onFieldChange() routes to
                                // onPhoneChanged.
                                updateRegistration(1, javaLangObjectViewModelPhoneNumber);


                                if (javaLangObjectViewModelPhoneNumber != null) {
                                    // read viewModel.phoneNumber.get()
                                    javaLangObjectViewModelPhoneNumberGet = ((String) javaLangObjectViewModelPhoneNumber.get());
                                }
                        }
                }
        
        
        
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, javaLangObjectViewModelPhoneNumberGet);
        }
        // Only a full rebind attaches the watchers. A new view model (0x4) reuses the ones already
        // in place, which read viewModel afresh on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three nulls add no before, on or after callbacks, so only the listener runs when
            // the text changes.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, (androidx.databinding.InverseBindingListener)phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordText, null, null, null, (androidx.databinding.InverseBindingListener)passwordWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.passwordText, javaLangObjectViewModelPasswordGet);
        }
  }
  @Override
  public boolean hasPendingBindings() {
            // Any bit counts, including 0x8 before the first pass.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
  }
  /**
   * Replaces the flags with 8 rather than OR-ing them. Nothing is lost, because 8 passes the 0xd,
   * 0xe and 0x8 tests, so every block runs.
   */
  public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 8;
            }
            requestRebind();
  }

  /**
   * For password (id 0), only fieldId 0 marks it dirty. Other field ids, and unknown local
   * ids, return false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0: {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1: {
        return onPhoneChanged(fieldId);
      }
    }
    return false;
  }
  /**
   * Handles phoneNumber, local id 1. Only fieldId 0, the whole-value change that
   * ObservableField.set() reports, sets 0x2, and returning true makes the base class request a
   * rebind.
   */
  public boolean onPhoneChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(AuthViewModel ViewModel) {
        // The field is assigned before the flag is set, so any executeBindings() that sees 0x4 reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        // Schedules the pass that rereads both observables because 0x4 is now set.
        requestRebind();
  }

  
  
}
