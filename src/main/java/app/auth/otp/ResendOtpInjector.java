package app.auth.otp;

import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment;

/**
 * Implemented by the fragment component; it fills the injected members of the sign-in OTP screen.
 */
public interface ResendOtpInjector {
    void injectLoginEnterOTPFragment(LoginEnterOTPFragment loginEnterOTPFragment);
}
