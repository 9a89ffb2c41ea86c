/*
 * Stores a boolean result as the fragment's useResendMediumSheet flag, with null treated as false.
 */
package app.auth.otp

import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment

class OtpVerifiedFlagSetter(private val fragment: LoginEnterOTPFragment) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        fragment.useResendMediumSheet = result ?: false
    }
}
