/*
 * Base binding for the OTP entry screen, inflated from fragment_login_enter_otp. It holds the
 * subtitle, icon, loading app bar, OTP input, progress bar and three text views, plus an abstract
 * hook for the AuthViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel;
import com.tech.bazaar.talnevik.base.widget.OtpView;
import com.tech.bazaar.talnevik.base.widget.SubtitleTextView;

public abstract class BaseOtpBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final SubtitleTextView subtitleText;
    public final ImageView icon;
    public final LoadingBinding appBarBinding;
    public final androidx.constraintlayout.widget.ConstraintLayout otpRoot;
    public final OtpView otpView;
    public final ProgressBar progressBar;
    public final TextView textViewOTPTimer;
    public final TextView textViewResendOTP;
    public final TextView textViewUnReceive;

    public BaseOtpBinding(Object _bindingComponent, View _root, SubtitleTextView subtitleText, ImageView icon, LoadingBinding appBarBinding, androidx.constraintlayout.widget.ConstraintLayout container, OtpView otpView, ProgressBar progressBar, TextView phoneLabel, TextView timerText, TextView resendButton) {
        // The 1 counts the nested appBarBinding, the only included binding here.
        super(_bindingComponent, _root, 1);
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.appBarBinding = appBarBinding;
        this.otpRoot = container;
        this.otpView = otpView;
        this.progressBar = progressBar;
        // Fields are filled by argument position, so callers must pass views in the declared field
        // order whatever the parameter names say.
        this.textViewOTPTimer = phoneLabel;
        this.textViewResendOTP = timerText;
        this.textViewUnReceive = resendButton;
    }

    /**
     * setVariable below reports every id as unhandled, so this method is the only way the view
     * model reaches the binding.
     */
    public abstract void setViewModel(AuthViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static BaseOtpBinding inflate(android.view.LayoutInflater inflater) {
        // Always inflates detached from any parent, using DataBindingUtil's default component.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_login_enter_otp, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
