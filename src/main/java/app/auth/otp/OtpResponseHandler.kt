/*
 * Handles the response to an OTP request: a model starts SMS retrieval and stores the model's hash
 * key on the fragment, where OtpSubmitAction later passes it to validation; a null model shows a
 * failure snackbar kept in the fragment.
 */
package app.auth.otp

import app.extensions.showSnackbar
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.model.OtpResponseModel
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment

class OtpResponseHandler(private val fragment: LoginEnterOTPFragment) : (OtpResponseModel?) -> Unit {
    override fun invoke(model: OtpResponseModel?) {
        if (model != null) {
            fragment.startSmsRetriever()
            fragment.hashKey = model.hashKey
        } else {
            fragment.snackbar = showSnackbar(fragment.binding.otpRoot,
                fragment.requireContext(),
                fragment.getString(R.string.failure_message))
        }
    }
}
