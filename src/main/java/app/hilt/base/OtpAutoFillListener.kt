/*
 * Receives SMS text and writes the first run of six digits it finds into the fragment's OTP view.
 * Timeout callbacks do nothing.
 */
package app.hilt.base

import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.OtpFragment
import sms.receiver.SmsBroadcastReceiver
import java.util.regex.Matcher
import java.util.regex.Pattern

internal class OtpAutoFillListener constructor(private val fragment: OtpFragment): SmsBroadcastReceiver.SmsListener
{
  override fun onSmsReceived(message: String?)
  {
      // A null message returns early. A message with no six digits still writes an empty string
      // into the field.
      val verification_code = message?.run {
          val pattern = Pattern.compile("(\\d{6})")
          val matcher: Matcher = pattern.matcher(message)
          var code = ""
          if (matcher.find(0)) {
              code = matcher.group()
          }
          code
      } ?: return

      fragment.binding.otpView.text = verification_code
  }

  override fun onTimeout()
  {
      // not supported
  }
}
