/*
 * Base binding for a sign-in form with a login button, a user-name input and its TextInputLayout,
 * and an included loading layout. The view model goes in only through the abstract setViewModel,
 * which subclasses implement. The inflate overloads create the concrete binding for the sign-in
 * layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel;

public abstract class AbstractLoginBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Not final and null until setViewModel is called, so any read of it must allow for null.
     */
    public AuthViewModel viewModel;
    public final TextView loginButton;
    public final TextInputEditText editTextUserName;
    /**
     * The included layout's own binding; its views are reached through this field.
     */
    public final LoadingBinding loaderLayout;
    public final TextInputLayout textInputLayoutUserName;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractLoginBinding(Object obj, View view, TextView textView, TextInputEditText textInputEditText, LoadingBinding loaderLayoutBinding, TextInputLayout textInputLayout) {
        // Reserves two observed-field slots that a subclass can use to track observable sources.
        super(obj, view, 2);
        this.loginButton = textView;
        this.editTextUserName = textInputEditText;
        this.loaderLayout = loaderLayoutBinding;
        this.textInputLayoutUserName = textInputLayout;
    }

    public abstract void setViewModel(AuthViewModel authViewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The generic setter rejects every id; the view model is only set through the typed
        // setViewModel.
        return false;
    }

    public static AbstractLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AbstractLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_sign_in_enter_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
