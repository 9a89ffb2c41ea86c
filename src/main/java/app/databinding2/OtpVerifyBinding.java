/*
 * Abstract binding for a code-verification view with nine members: an OtpView, timer and resend
 * text views, a help text, an image, a subtitle, the root layout and an included loading layout
 * held as a nested LoadingBinding. The constructor stores every view and reserves one observed
 * field. The static inflate methods inflate fragment_otp through the default component and return
 * the binding for that layout.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class OtpVerifyBinding extends androidx.databinding.ViewDataBinding {
    public static final int variableCount = 0;
  // views
    @androidx.annotation.NonNull
    public final app.databinding2.LoadingBinding loaderLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout otpRoot;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final com.tech.bazaar.talnevik.base.widget.OtpView otpView;
    @androidx.annotation.NonNull
    public final android.widget.TextView buttonHelpLine;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewOTPTimer;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewUnReceive;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewResendOTP;
    @androidx.annotation.NonNull
    public final com.tech.bazaar.talnevik.base.widget.SubtitleTextView subtitleView;

    public OtpVerifyBinding(Object _bindingComponent, View _root, android.widget.TextView textViewEnterOTP,
        com.tech.bazaar.talnevik.base.widget.SubtitleTextView textViewVertificationOTP,
        android.widget.ImageView imageViewOTP, app.databinding2.LoadingBinding content,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
        com.tech.bazaar.talnevik.base.widget.OtpView otpView, android.widget.TextView textViewMessageFor,
        android.widget.TextView textViewMobile, android.widget.TextView textViewResendOTP) {
        // One local field slot, which matches the single nested binding a subclass can observe.
        super(_bindingComponent, _root, 1);
        // Each parameter goes to a field with a different name: content becomes loaderLayout,
        // constraintLayout becomes otpRoot, textViewEnterOTP becomes buttonHelpLine,
        // textViewMessageFor becomes textViewOTPTimer, textViewResendOTP becomes textViewUnReceive
        // and textViewMobile becomes textViewResendOTP, so subclasses must pass views in parameter
        // order.
        this.loaderLayout = content;
        this.otpRoot = constraintLayout;
        this.imageView = imageViewOTP;
        this.otpView = otpView;
        this.buttonHelpLine = textViewEnterOTP;
        this.textViewOTPTimer = textViewMessageFor;
        this.textViewUnReceive = textViewResendOTP;
        this.textViewResendOTP = textViewMobile;
        this.subtitleView = textViewVertificationOTP;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static OtpVerifyBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree.
        return inflate(inflater, null, false);
    }

    public static OtpVerifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to OtpVerifyBinding at the call site, so a layout bound to a
        // different class throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_otp, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
