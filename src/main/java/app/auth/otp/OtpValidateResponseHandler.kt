/*
 * Handles the OTP validate response. A non-null model launches signup navigation with that model,
 * records a success event and clears the view model's result. A null model records a failure event
 * and hides the loader.
 */
package app.auth.otp

import com.tech.bazaar.talnevik.auth.model.OtpValidateResponseModel
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment.Companion.hideLoader
import kotlinx.coroutines.launch

class OtpValidateResponseHandler(
    private val fragment: LoginEnterOTPFragment
) : (OtpValidateResponseModel?) -> Unit {

    override fun invoke(model: OtpValidateResponseModel?) {
        if (model != null) {
            // The navigation runs in a launched coroutine, so the tracking and the reset below do
            // not wait for it to finish.
            fragment.coroutineScope.launch { SignupNavigationCoroutine(fragment, model)() }

            fragment.appEvents.trackOtpValidateSuccess(
                fragment.phoneNumber,
                fragment.binding.otpView.text
            )
            fragment.authViewModel.otpValidateResult.value = null

        } else {
            fragment.appEvents.trackOtpValidateFailure(
                fragment.phoneNumber,
                fragment.binding.otpView.text
            )

            fragment.hideLoader()
        }
    }
}
