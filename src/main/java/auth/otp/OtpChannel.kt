package auth.otp

/**
 * The factor an MFA step or fallback sends its OTP through, by the name the backend gives it.
 */
enum class OtpChannel {
    SMS_OTP,
    WHATSAPP_OTP
}
