/*
 * Binds the phone login layout: title, subtitle, a progress bar, the form and button containers, a
 * phone input field with its wrapper layout, and a footer text, plus an auth view model slot. Both
 * inflate overloads end in the same layout inflation. Subclasses supply setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel;
import com.tech.bazaar.talnevik.base.widget.SubtitleTextView;

public abstract class AuthBinding extends ViewDataBinding {

    public AuthViewModel viewModel;

    public final TextView titleText;
    public final SubtitleTextView subtitleView;
    public final ProgressBar loginProgressBar;

    public final ConstraintLayout loginRoot;
    public final ConstraintLayout buttonLayout;

    public final TextInputLayout phoneNumber;
    public final TextInputEditText phoneNumberInput;
    public final TextView footerText;

    /**
     * Arguments are taken by position, and several are stored under other names: progressBar goes
     * to loginProgressBar, formLayout to loginRoot, emailLayout to phoneNumber and inputField to
     * phoneNumberInput.
     */
    public AuthBinding(Object obj, View view, TextView titleText, SubtitleTextView subtitleView, ProgressBar progressBar,
                       ConstraintLayout formLayout, ConstraintLayout buttonLayout, TextInputLayout emailLayout,
                       TextInputEditText inputField, TextView footerText) {
        super(obj, view, 1);

        this.titleText = titleText;
        this.subtitleView = subtitleView;
        this.loginProgressBar = progressBar;

        this.loginRoot = formLayout;
        this.buttonLayout = buttonLayout;

        this.phoneNumber = emailLayout;
        this.phoneNumberInput = inputField;
        this.footerText=footerText;
    }

    public abstract void setViewModel(AuthViewModel viewModel);

    public static final int NO_RES_ID = 0;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable reaches this binding through the generic
        // setter; setViewModel is the typed entry point.
        return false;
    }

    public static AuthBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    public static AuthBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_login_phone, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
