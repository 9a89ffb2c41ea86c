/*
 * Handles a token for an OTP request: a non-null token starts SMS retrieval and becomes the
 * fragment's hash key for later validation, while null shows a failure snackbar kept in the
 * fragment.
 */
package app.auth.otp

import app.extensions.showSnackbar
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment

class OtpTokenHandler(private val fragment: LoginEnterOTPFragment) : (String?) -> Unit {
    override fun invoke(token: String?) {
        if (token != null) {
            fragment.startSmsRetriever()
            fragment.hashKey = token
        } else {
            fragment.snackbar = showSnackbar(fragment.binding.otpRoot,
                fragment.requireContext(),
                fragment.getString(R.string.failure_message))
        }
    }
}
