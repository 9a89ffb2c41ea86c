/*
 * Acts as a function object called with each create-business state and maps its status to fragment
 * UI work. It first clears any username error, then shows the progress dialog, an inline error or
 * a snackbar in the same way as the sign-up observer. On SUCCESS it marks the stored user as
 * logged in and saves it. Then, only while the nav controller still sits on
 * signInEnterDetailsFragment, it sets auth as completed in the repository and in user preferences
 * and navigates to Home. A success that arrives after the screen has been left therefore neither
 * sets the flag nor navigates.
 */
package auth.signup

import app.business.CreateBusinessResponseState
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.view.signup.SignInEnterDetailsFragment
import app.extensions.ViewUtils
import lanvono.OperationStatus
import preferences.PreferenceFactory
import app.prefs.SetAuthCompleted
import app.ui.base.navigateSafely

class SignUpResultHandler(
    private val fragment: SignInEnterDetailsFragment
) : (CreateBusinessResponseState) -> Unit {

    override fun invoke(p1: CreateBusinessResponseState) {
        val responseState = p1
        // The old error is cleared on every state, so a past validation error stays on screen only
        // if this state is VALIDATION_ERROR again.
        ViewUtils.clearError(fragment.binding.textInputLayoutUserName, fragment.binding.editTextUserName)

        when (responseState.state) {

            OperationStatus.SUCCESS -> {

                // Mark login status and update the user config
                val khataUserRepository = fragment.khataUserRepository

                // When no user is loaded, the ?. skips the marking but saveKhataUser is still
                // called, with null.
                val khataUser = khataUserRepository.khataUser
                khataUser?.markUserLoggedIn()
                khataUserRepository.saveKhataUser(khataUser)

                // Process the app to launch Home
                if (fragment.navController.currentDestination?.id == R.id.signInEnterDetailsFragment) {

                    // The repository flag and the stored preference are both set before
                    // navigating, so code reading either one sees auth as completed once Home
                    // opens.
                    fragment.khataUserRepository.isAuthCompleted = true
                    PreferenceFactory.editAndApply(
                        fragment.khataUserRepository.userPreferences,
                        SetAuthCompleted(true)
                    )

                    fragment.navigateSafely(
                        R.id.action_signInEnterDetailsFragment_to_homeFragment
                    )
                }
            }

            OperationStatus.VALIDATION_ERROR -> {
                fragment.hideProgressDialog()
                ViewUtils.showInputError(
                    fragment.binding.textInputLayoutUserName,
                    fragment.resources.getString(R.string.create_business_error),
                    fragment.binding.editTextUserName
                )
            }

            OperationStatus.IN_PROGRESS -> {
                fragment.showProgressDialog()
            }

            OperationStatus.FAILURE -> {
                fragment.hideProgressDialog()
                fragment.snackbar = ViewUtils.showSnackbar(
                    fragment.binding.root,
                    fragment.requireContext(),
                    fragment.getString(R.string.failure_message)
                )
            }

            else -> {
                fragment.hideProgressDialog()
                fragment.snackbar = ViewUtils.showSnackbar(
                    fragment.binding.root,
                    fragment.requireContext(),
                    fragment.resources.getString(R.string.server_error_message)
                )
            }
        }
    }
}
