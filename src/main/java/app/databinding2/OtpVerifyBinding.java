package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the OTP verification views plus content, the binding of an included loading layout.
 */
public abstract class OtpVerifyBinding extends androidx.databinding.ViewDataBinding {
    public static final int variableCount = 0;
  // views
    @androidx.annotation.NonNull
    public final app.databinding2.LoadingBinding content;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageViewOTP;
    @androidx.annotation.NonNull
    public final com.tech.bazaar.talnevik.base.widget.OtpView otpView;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewEnterOTP;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewMessageFor;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewMobile;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewResendOTP;
    @androidx.annotation.NonNull
    public final com.tech.bazaar.talnevik.base.widget.SubtitleTextView textViewVertificationOTP;

    /**
     * Parameter order differs from field order: textViewEnterOTP comes first and content fourth.
     * Callers must follow this list, not the field list.
     */
    public OtpVerifyBinding(Object _bindingComponent, View _root, android.widget.TextView textViewEnterOTP,
        com.tech.bazaar.talnevik.base.widget.SubtitleTextView textViewVertificationOTP,
        android.widget.ImageView imageViewOTP, app.databinding2.LoadingBinding content,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
        com.tech.bazaar.talnevik.base.widget.OtpView otpView, android.widget.TextView textViewMessageFor,
        android.widget.TextView textViewMobile, android.widget.TextView textViewResendOTP) {
        // The 1 lines up with the single included binding, content.
        super(_bindingComponent, _root, 1);
        this.content = content;
        this.constraintLayout = constraintLayout;
        this.imageViewOTP = imageViewOTP;
        this.otpView = otpView;
        this.textViewEnterOTP = textViewEnterOTP;
        this.textViewMessageFor = textViewMessageFor;
        this.textViewMobile = textViewMobile;
        this.textViewResendOTP = textViewResendOTP;
        this.textViewVertificationOTP = textViewVertificationOTP;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static OtpVerifyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OtpVerifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_otp, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
