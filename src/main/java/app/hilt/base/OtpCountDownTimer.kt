/*
 * Runs a 60-second countdown that ticks every 500 ms and shows the remaining time as mm:ss in the
 * fragment's timer text. When it finishes, it hides the timer and shows the resend, help-line and
 * not-received views.
 */
package app.hilt.base

import android.os.CountDownTimer
import app.extensions.formatTimerText
import app.extensions.hide
import app.extensions.show
import device.toSpannedHtml
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.OtpFragment
import kotlin.math.ceil

internal class OtpCountDownTimer constructor(private val fragment: OtpFragment): CountDownTimer(60000, 500) {
  override fun onFinish()
  {
    fragment.run {
      binding.textViewResendOTP.show()
      binding.buttonHelpLine.show()
      binding.textViewUnReceive.show()
      binding.textViewOTPTimer.hide()
    }
  }

  override fun onTick(millisUntilFinished: Long)
  {
    // Rounding up keeps the display from reaching 00:00 early. For example, 59400 ms gives 60
    // seconds, which shows as 01:00.
    val secondsRemaining: Int = ceil(millisUntilFinished / 1000F).toInt()
    val min: Int = secondsRemaining / 60
    val sec: Int = secondsRemaining % 60

    val time = "%02d".format(min) + ":" + "%02d".format(sec)
    fragment.apply {
      binding.textViewOTPTimer.text = getString(R.string.sms_message)
        .plus(getString(R.string.sms_end_message, fragment.formatTimerText(time))).toSpannedHtml()
    }
  }
}
