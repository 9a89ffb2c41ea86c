/*
 * Reacts to a chosen share target by first updating the screen titles and then resending the OTP
 * to it; a null target does nothing.
 */
package app.auth.otp

import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment
import app.share.ShareTarget

class OtpResultHandler(private val fragment: LoginEnterOTPFragment) : (ShareTarget?) -> Unit {
    override fun invoke(target: ShareTarget?) {
        if (target == null) return
        fragment.updateTitles(target)
        fragment.resendOtp(target)
    }
}
