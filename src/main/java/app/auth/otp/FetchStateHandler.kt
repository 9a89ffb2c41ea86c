/*
 * Maps each sync fetch state onto the OTP screen. The progress bar is hidden first and shown again
 * only while fetching. On a finished fetch, it marks the stored user as logged in, saves the user
 * and navigates home. On failure, it shows a server error snackbar and resets the helper. An
 * unsynced-user state launches signup navigation with no validate response.
 */
package app.auth.otp

import android.view.View
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment
import app.extensions.ViewUtils
import kotlinx.coroutines.launch
import app.ui.base.navigateSafely
import app.khata.sync.FetchState

/**
 * Listens for FetchState updates and updates UI or navigates accordingly.
 */
class FetchStateHandler(private val fragment: LoginEnterOTPFragment) : (FetchState) -> Unit {
    override fun invoke(state: FetchState) {
        // Hide loader on every state update.
        fragment.binding.progressBar.visibility = View.GONE

        when (state) {
            FetchState.FETCHING -> {
                fragment.binding.progressBar.visibility = View.VISIBLE
            }

            FetchState.FETCHED -> {
                val khataUserRepository = fragment.fragmentHelper
                val khataUser = khataUserRepository.khataUser

                // Mark user as logged in.
                khataUser?.markUserLoggedIn()
                // The possibly null user is still passed to saveKhataUser; only the marking is
                // skipped by the safe call when it is null.
                khataUserRepository.saveKhataUser(khataUser)

                // Navigate to Home screen.
                val currentDest = fragment.navController.currentDestination
                // Navigating only while this fragment is the current destination means a repeated
                // FETCHED update after leaving does not fire the action again.
                if (currentDest?.id == R.id.loginEnterOTPFragment) {
                    fragment.navigateSafely(R.id.action_loginEnterOTPFragment_to_homeFragment)
                }
            }

            FetchState.FETCH_FAILED -> {
                fragment.binding.apply {
                    fragment.snackbar = ViewUtils.showSnackbar(
                        root,
                        fragment.requireContext(),
                        fragment.resources.getString(R.string.server_error_message)
                    )
                }
                fragment.helper.reset()
            }
            FetchState.UN_SYNCED_USER_CODE -> {
                // Unlike the OTP validate path, this passes a null model to
                // SignupNavigationCoroutine.
                fragment.coroutineScope.launch { SignupNavigationCoroutine(fragment, null)() }

            }
            else -> {

            }
        }
    }
}
