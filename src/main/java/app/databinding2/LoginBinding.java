package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel;

/**
 * Holds the login screen views plus the AuthViewModel that LoginBindingImpl binds into phoneInput
 * and passwordText.
 */
public abstract class LoginBinding extends ViewDataBinding {

  
  
  public final TextView accountButton;

  public final TextView loginButton;

  public final ProgressBar loginProgressBar;

  public final ConstraintLayout loginRoot;

  public final TextInputEditText phoneInput;

  public final TextInputLayout phoneInputLayout;

  public final AppCompatTextView passwordText;

  /**
   * Not final, and null until setViewModel runs. The text watchers and executeBindings() read it at run time and
   * skip their work while it is null.
   */
  public AuthViewModel viewModel;

  public LoginBinding(final Object _bindingComponent, final View _root,
      final TextView accountButton, final TextView loginButton, final ProgressBar progressBar,
      final ConstraintLayout rootLayout, final TextInputEditText phoneInput,
      final TextInputLayout phoneInputLayout, final AppCompatTextView passwordText) {
    // 2 matches the local field ids LoginBindingImpl handles: 0 for password and 1 for
    // phoneNumber.
    super(_bindingComponent, _root, 2);
    this.accountButton = accountButton;
    this.loginButton = loginButton;
    this.loginProgressBar = progressBar;
    this.loginRoot = rootLayout;
    this.phoneInput = phoneInput;
    this.phoneInputLayout = phoneInputLayout;
    this.passwordText = passwordText;
  }

  /**
   * Implementations must set a dirty bit so that the next executeBindings() rereads both observables.
   */
  public abstract void setViewModel(final AuthViewModel viewModel);

  
  
  
  public static final int rootId;

  static {
    rootId = 0;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static LoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_login_password, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
