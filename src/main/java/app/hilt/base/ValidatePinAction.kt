/*
 * Starts OTP validation. It registers PinValidationResultHandler on the view model's unlock state
 * and shows the loader with a message for the current flow. It then sends the phone number, the
 * stored otpInput hash key and the typed code in a request launched in the view model scope.
 */
package app.hilt.base

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.applock.pinlock.model.ValidatePinOtpRequest
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.OtpFragment
import kotlinx.coroutines.launch
import pinlock.otp.validateOtpSuspend

internal class ValidatePinAction constructor(private val fragment: OtpFragment): () -> Unit
{
    override fun invoke()
    {
        fragment.run {
            // Observing before the request is launched means the handler is already attached when
            // a result arrives.
            pinLockViewModel.unlockState.observe(
                viewLifecycleOwner, Observer(
                    PinValidationResultHandler(this)
                )
            )
            binding.loaderLayout.messageText.text = if (isPinDisableFlow) {
                getString(R.string.pin_disable_in_process)
            } else {
                getString(R.string.otp_in_process)
            }
            binding.loaderLayout.root.visibility = View.VISIBLE
            binding.loaderLayout.loadingBar.visibility = View.VISIBLE
            binding.loaderLayout.loadingBar.startAnimation()

            val viewModel = pinLockViewModel
            val request = ValidatePinOtpRequest(phoneNumber, otpInput, binding.otpView.text)
            // viewModelScope ties the request to the view model rather than to the fragment's
            // view.
            viewModel.viewModelScope.launch {
                viewModel.validateOtpSuspend(request)
            }
        }
    }
}
