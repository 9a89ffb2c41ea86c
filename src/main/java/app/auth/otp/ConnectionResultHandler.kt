/*
 * Acts on the result of a connection check. When connected, it moves on to observing sync data.
 * Otherwise it shows a failure toast, hides the loader, clears the stored session and pops the
 * fragment off the back stack.
 */
package app.auth.otp

import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment.Companion.hideLoader
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment.Companion.observeSyncData
import app.extensions.FragmentUtils
import toast.showToast

/**
 * Handles the result of the connection check.
 */
class ConnectionResultHandler(private val fragment: LoginEnterOTPFragment) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        if (isConnected) {
            fragment.observeSyncData()
        } else {
            fragment.requireContext().showToast(
                fragment.getString(
                    R.string.connection_failure_message
                )
            )
            fragment.hideLoader()
            // Clear the stored session and go back.
            fragment.authViewModel.userRepository.clearSession()
            // The session is cleared before popping, so the previous screen is reached without a
            // stored session.
            FragmentUtils.popBackStack(fragment)
        }
    }
}
