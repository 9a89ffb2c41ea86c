/*
 * Submits the OTP from the screen: it records an analytics event, starts observing the login
 * result, shows a loader and launches one validation coroutine in the auth view model's scope.
 * Existing users go through the test-login path for one fixed number or the MFA login path
 * otherwise, and new users through the sign-up path.
 */
package app.auth.otp

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment
import kotlinx.coroutines.launch
import app.auth.coroutines.mfaValidateLoginOtp
import app.auth.coroutines.validateSignUpOtpCoroutine
import app.auth.coroutines.validateTestLoginOtpCoroutine
import lanvono.BaseEvent

class OtpSubmitAction(private val fragment: LoginEnterOTPFragment) : () -> Unit {
    override fun invoke() {
        // smsSent separates a code filled in from the received SMS from one typed by hand.
        val eventName = if (fragment.smsSent) {
            "otp_auto_fill"
        } else {
            "otp_manual_fill"
        }

        fragment.appEvents.tracker.track(
            BaseEvent(
                mapOf("EKA_PhoneNumber" to fragment.phoneNumber),
                eventName))

        // The observer is attached before any validation is launched, so the result the coroutine
        // posts reaches ValidateStateObserver.
        fragment.authViewModel.loginResult.observe(fragment.viewLifecycleOwner,
            ValidateStateObserver(fragment))
        fragment.showLoader(R.string.login_otp_in_process)
        with(fragment.authViewModel) {
            if (fragment.isExistingUser) {
                // The test account is validated with a fixed hash value
                if (fragment.phoneNumber == "03000000000") {
                    viewModelScope.launch { validateTestLoginOtpCoroutine(this@with,
                        fragment.phoneNumber,
                        "hash",
                        fragment.binding.otpView.text) }
                } else {
                    viewModelScope.launch { mfaValidateLoginOtp(
                        fragment.hashKey,
                        fragment.binding.otpView.text) }
                }
            } else {
                viewModelScope.launch { validateSignUpOtpCoroutine(this@with,
                    fragment.phoneNumber,
                    fragment.hashKey,
                    fragment.binding.otpView.text) }
            }
        }
    }
}
