package app.auth.otp;

/**
 * Implemented by the fragment component; it fills the injected members of the OTP resend-medium sheet (it has none).
 */
public interface OtpMediumInjector {
    void injectNoMembers();
}
