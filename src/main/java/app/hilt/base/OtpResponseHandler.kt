/*
 * Handles the OTP send response. A non-null model starts SMS retrieval and stores its hash key in
 * otpInput; null shows a failure snackbar on the OTP root.
 */
package app.hilt.base

import app.extensions.showSnackbar
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.OtpFragment
import com.tech.bazaar.talnevik.auth.model.OtpResponseModel

internal class OtpResponseHandler constructor(private val fragment: OtpFragment): (OtpResponseModel?) -> Unit
{
  override fun invoke(it: OtpResponseModel?)
  {
      fragment.run {
          if (it != null) {
              startSmsRetriever()
              // ValidatePinAction later sends this value in the validation request.
              otpInput = it.hashKey
          } else {
              snackbar = showSnackbar(
                      binding.otpRoot,
                      requireContext(),
                      getString(R.string.failure_message)
              )
          }
      }
  }

}
