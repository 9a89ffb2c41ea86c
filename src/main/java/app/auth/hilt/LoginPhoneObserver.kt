/*
 * Handles each login response posted to the fragment's view model. It first resets the progress
 * bar and the phone error. It then picks a branch by status: a field error, saving the
 * finished-auth flag and moving to the OTP screen, or a snackbar. Finally it sets the response
 * back to null so that the same result is not handled twice.
 */
package app.auth.hilt

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.view.login.LoginPhoneFragment
import app.extensions.ViewUtils
import response.SimpleResponse
import lanvono.OperationStatus
import app.ui.base.navigateSafely
import app.prefs.SetAuthCompleted
import preferences.editAndApply

/**
 * Observes OTP request responses and updates the UI:
 * - Hides progress, clears errors
 * - Navigates to the OTP screen on success
 * - Shows failure/validation error feedback
 */

class LoginPhoneObserver(private val loginFragment: LoginPhoneFragment) : Observer<SimpleResponse?> {
    override fun onChanged(payloadHolder: SimpleResponse?) {
        // Null means the response was already handled; the reset at the end posts null, and this
        // return ignores it.
        if (payloadHolder == null) return

        val binding = loginFragment.binding

        // Reset UI state
        binding.loginProgressBar.visibility = View.GONE
        ViewUtils.clearError(binding.phoneNumber, binding.phoneNumberInput)
        binding.titleText.setOnClickListener(loginFragment)

        // A status that is not one of the three listed falls to the else branch below.
        when (payloadHolder.status) {
            OperationStatus.VALIDATION_ERROR -> {
                ViewUtils.showError(
                    binding.phoneNumber,
                    loginFragment.resources.getString(R.string.login_phone_error),
                    binding.phoneNumberInput
                )
            }

            OperationStatus.SUCCESS -> {
                // Clear error UI
                ViewUtils.clearError(binding.phoneNumber, binding.phoneNumberInput)

                // Proceed to OTP screen if currently on login phone screen
                if (loginFragment.navController.currentDestination?.id == R.id.loginPhoneFragment) {
                    val args = Bundle()
                    val repository = loginFragment.factory

                    // The flag is set on the factory object in memory and also persisted through
                    // the preferences, so both copies agree before the OTP screen opens.
                    repository.isAuthCompleted = true
                    repository.userPreferences.editAndApply(SetAuthCompleted(true))

                    // Pass existing-user flag and navigate
                    args.putBoolean("isExistingUser", payloadHolder.success)
                    loginFragment.navigateSafely(
                        R.id.action_loginPhoneFragment_to_loginEnterOTPFragment,
                        args
                    )
                }
            }

            OperationStatus.FAILURE -> {
                // Failure shows the message sent with the response, and the snackbar is kept in
                // the fragment's progressDialog.
                loginFragment.progressDialog = ViewUtils.showSnackbar(
                    binding.loginRoot,
                    loginFragment.requireContext(),
                    payloadHolder.message
                )
            }

            else -> {
                // Any other status shows the generic server error text instead of a message from
                // the response.
                loginFragment.progressDialog = ViewUtils.showSnackbar(
                    binding.loginRoot,
                    loginFragment.requireContext(),
                    loginFragment.resources.getString(R.string.server_error_message)
                )
            }
        }

        // Clear the handled response
        loginFragment.viewModel.loginResponse.value = null
    }
}
