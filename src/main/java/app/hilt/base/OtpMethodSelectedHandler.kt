/*
 * Reacts to the chosen OTP delivery target: it updates the subtitle, starts SMS retrieval only for
 * SMS, shows the countdown, logs the click and requests a code.
 */
package app.hilt.base

import android.view.View
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.OtpFragment
import app.share.ShareTarget

internal class OtpMethodSelectedHandler constructor(private val fragment: OtpFragment): (ShareTarget) -> Unit
{
  override fun invoke(it: ShareTarget)
  {
      fragment.run{
        updateSubtitle(it)
        if (it== ShareTarget.SMS) {
          startSmsRetriever()
        }
        binding.textViewResendOTP.visibility = View.GONE
        binding.buttonHelpLine.visibility = View.GONE
        binding.textViewUnReceive.visibility = View.GONE
        binding.textViewOTPTimer.visibility = View.VISIBLE

        // Cancel first, or the old timer's onFinish could later show the resend views again.
        countDownTimer.cancel()
        countDownTimer = OtpCountDownTimer(this).start()
        appEvents.trackResendCodeClick(phoneNumber, it.name)
        sendOtp(it.name)
      }
  }
}
