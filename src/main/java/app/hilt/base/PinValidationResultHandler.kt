/*
 * Drives the OTP screen from the validation result. True in the PIN-disable flow clears the stored
 * PIN, shows a snackbar and pops the screen after one second; true in any other flow navigates to
 * setting a new PIN. False clears the input, shows an invalid-OTP snackbar and brings back the
 * resend views in place of the timer. Null shows a generic failure. Every branch hides the loader.
 */
package app.hilt.base

import android.os.Bundle
import android.view.View
import app.extensions.showSnackbar
import app.ui.base.navigateSafely
import androidx.navigation.fragment.findNavController
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.OtpFragment
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.OtpFragment.Companion.hideLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PinValidationResultHandler constructor(
    private val fragment: OtpFragment
): (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?)
    {
        with(fragment) {
            // Null is the error case, kept apart from false, which means a wrong code.
            if (p1 != null) {
                if (p1) {
                    hideLoader()
                    if (isPinDisableFlow) {
                        userPreferences.userPin = null
                        snackbar = showSnackbar(
                                binding.root,
                                requireContext(),
                                getString(R.string.pin_disabled_successfully)
                        )
                        // The screen closes 1 s after the snackbar is shown.
                        coroutineScope.launch {
                            // The delay runs inside the coroutine, so the snackbar stays visible
                            // without blocking the main thread.
                            delay(1000)
                            findNavController().popBackStack()
                        }
                    } else {
                        // set new pin
                        val bundle = Bundle().apply {
                            putBoolean("isSetNewPinFlow", true)
                        }
                        navigateSafely(R.id.action_otpFragment_to_setPinFragment, bundle)
                    }
                } else {
                    // fail action
                    hideLoader()
                    binding.otpView.clearPin()
                    showSnackbar(
                            binding.otpRoot,
                            requireContext(),
                            getString(R.string.otp_invalid_message)
                    )
                    // The resend and help-line options come back so the user can request another
                    // code after a wrong one.
                    binding.textViewResendOTP.visibility = View.VISIBLE
                    binding.buttonHelpLine.visibility = View.VISIBLE
                    binding.textViewUnReceive.visibility = View.VISIBLE
                    binding.textViewOTPTimer.visibility = View.GONE
                }
            } else {
                hideLoader()
                snackbar = showSnackbar(
                        binding.otpRoot,
                        requireContext(),
                        getString(R.string.failure_message)
                )
            }
        }
    }
}
