/*
 * Counts down sixty seconds for the OTP screen, refreshing a minutes-and-seconds label every half
 * second. When it ends, the timer view is hidden and the resend and not-received views are shown,
 * so resending is offered only after the full minute.
 */
package app.auth.otp

import android.os.CountDownTimer
import app.extensions.formatTimerText
import app.extensions.hide
import app.extensions.show
import device.toSpannedHtml
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment
import kotlin.math.ceil

class OtpResendTimer(private val fragment: LoginEnterOTPFragment) :
    CountDownTimer(
        60000L,
        500L,
    ) {

    override fun onFinish() {
        with(fragment.binding) {
            textViewResendOTP.show()
            textViewUnReceive.show()
            textViewOTPTimer.hide()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Rounding up keeps the label from showing one second too few: 59200 ms gives 60 s, shown
        // as 01:00, and 500 ms gives 1 s, shown as 00:01.
        val seconds = ceil(millisUntilFinished / 1000.0).toInt()
        val minute = seconds / 60
        val second = seconds % 60
        with(fragment.binding) {
            textViewOTPTimer.text =
                (fragment.getString(R.string.sms_message) + fragment.getString(R.string.sms_end_message,
                    fragment.formatTimerText("%02d".format(minute) + ":" + "%02d".format(second))))
                    .toSpannedHtml()
        }
    }
}
