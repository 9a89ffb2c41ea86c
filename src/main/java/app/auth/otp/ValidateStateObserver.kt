/*
 * Observes the login validation state and updates the OTP screen for each status. Failure tracks
 * an event, clears the PIN, shows an invalid-OTP snackbar and swaps the timer for the resend
 * option. Success syncs the database and starts a user status check. In-progress shows a loader,
 * and any other status shows a server error. Each non-null state is then cleared from the view
 * model's login result.
 */
package app.auth.otp

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.auth.coroutines.checkUserStatus
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment.Companion.hideLoader
import app.extensions.ViewUtils
import app.holder3.PayloadHolderA as PayloadHolder
import lanvono.OperationStatus
import kotlinx.coroutines.launch

/**
 * Observer for the login OTP validation state.
 *
 * Runs the success or failure actions for each state.
 */
class ValidateStateObserver(private val fragment: LoginEnterOTPFragment) : Observer<PayloadHolder?> {
    override fun onChanged(holder: PayloadHolder?) {
            // A null holder returns before the reset at the end, so nothing is written back for
            // it.
            if (null == holder) {
                return
            }

            when (holder.payload) {
                OperationStatus.FAILURE -> {
                    // Track event, then hide loader.
                    fragment.appEvents.trackOtpValidateFailure(
                        fragment.phoneNumber,
                        fragment.binding.otpView.text
                    )
                    fragment.hideLoader()

                    // Clear OTP input and show error message.
                    fragment.binding.apply {
                        otpView.clearPin()
                        // The snackbar is stored on the fragment so that it can be reached after
                        // this method returns.
                        fragment.snackbar = ViewUtils.showSnackbar(
                            otpRoot,
                            fragment.requireContext(),
                            fragment.getString(R.string.otp_invalid_message)
                        )

                        // Show the resend option and hide the timer.
                        textViewResendOTP.visibility = View.VISIBLE
                        // Showing both the resend link and the not-received text, while hiding the
                        // countdown, lets the user request a new code straight away.
                        textViewUnReceive.visibility = View.VISIBLE
                        textViewOTPTimer.visibility = View.GONE
                    }
                }

                OperationStatus.SUCCESS -> {
                    // syncDatabase is called before checkUserStatus is launched in the view
                    // model's own scope. This coroutine does not wait for the status check before
                    // clearing the PIN and tracking the event.
                    fragment.coroutineScope.launch {
                        fragment.authViewModel.apply {
                            syncDatabase(phoneNumber = fragment.phoneNumber)

                            viewModelScope.launch { checkUserStatus() }
                        }

                        fragment.binding.otpView.clearPin()

                        fragment.appEvents.trackOtpValidateSuccess(
                            fragment.phoneNumber,
                            fragment.binding.otpView.text
                        )
                    }
                }

                // Only the loader changes here, but the reset at the end still clears the
                // in-progress state.
                OperationStatus.IN_PROGRESS -> {
                    fragment.showLoader(R.string.login_otp_in_process)
                }

                else -> {
                    // Any status other than failure, success or in-progress lands here and gets
                    // the generic server error.
                    fragment.binding.otpView.clearPin()
                    fragment.hideLoader()

                    // Show generic server error message.
                    fragment.binding.apply {
                        fragment.snackbar = ViewUtils.showSnackbar(
                            otpRoot,
                            fragment.requireContext(),
                            fragment.resources.getString(R.string.server_error_message)
                        )
                    }
                }
            }

            // Reset the state once it has been handled.
            fragment.authViewModel.loginResult.value = null
        }
}
