/*
 * After a one-second wait, moves from the OTP screen to the details screen, passing the validation
 * response and a flag set to true when no response was given.
 */
package app.auth.otp

import android.os.Bundle
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.model.OtpValidateResponseModel
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment
import app.ui.base.navigateSafely
import kotlinx.coroutines.delay

class SignupNavigationCoroutine(
    private val fragment: LoginEnterOTPFragment,
    private val model: OtpValidateResponseModel?,
) {
    suspend operator fun invoke() {
        delay(1000)
        // Skips navigation if the user left the OTP screen during the wait, so a late call never
        // navigates from another screen.
        if (fragment.navController.currentDestination?.id == R.id.loginEnterOTPFragment) {
            fragment.navigateSafely(R.id.action_loginEnterOTPFragment_to_signInEnterDetailsFragment,
                Bundle().apply {
                    putParcelable("sigUpOtp", model)
                    putBoolean("loginBazaarUser", model == null)
                })
        }
    }
}
