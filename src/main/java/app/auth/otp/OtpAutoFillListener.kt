/*
 * Fills the OTP field from an incoming SMS with the first run of six consecutive digits.
 */
package app.auth.otp

import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment
import sms.receiver.SmsBroadcastReceiver

class OtpAutoFillListener(private val fragment: LoginEnterOTPFragment): SmsBroadcastReceiver.SmsListener {
    override fun onSmsReceived(message: String?) {
        if (null != message) {
            // A message with no six-digit run sets the field to an empty string, and a null
            // message leaves the field unchanged.
            val code = "(\\d{6})".toRegex().find(message)?.value ?: ""
            fragment.binding.otpView.text = code
        }
    }
    override fun onTimeout() {}
}
