/*
 * Reacts to a nullable account flag on the OTP login screen. When the flag is true, it hides the
 * loader and asks, in a dialog that cannot be cancelled, whether to restore the account. Otherwise
 * it goes on to observe sync data. The yes button shows a progress loader and launches
 * reactivation in the view model's scope. The no button clears the stored session and pops the
 * fragment off the back stack.
 */
package app.auth.otp

import androidx.lifecycle.viewModelScope
import app.auth.coroutines.reActivateUserAccount
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment.Companion.hideLoader
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment.Companion.observeSyncData
import app.dialog2.BazaarDialogFragment as ConfirmationDialogFragment
import app.extensions.FragmentUtils
import kotlinx.coroutines.launch

class AccountReactivationHandler(private val fragment: LoginEnterOTPFragment): (Boolean?) -> Unit {
    override fun invoke(isActive: Boolean?) {
        // Both null and false take the else branch, so only an explicit true shows the dialog.
        if (isActive == true) {
            fragment.hideLoader()
            // Requires the fragment to be attached.
            fragment.requireContext()

            val builder = ConfirmationDialogFragment.Builder()
            builder.icon = R.drawable.ic_user_approval
            builder.title = "Account update karein"
            builder.message = "Kia aap apna account bahaal karna chahte hain?"
            builder.negativeButtonText = "NAHI"
            builder.positiveButtonText = "HAAN"
            builder.isCancelable = false
            // Reactivation runs in viewModelScope, so it is tied to the view model's lifetime
            // rather than the dialog's.
            builder.positiveAction = {
                // REACTIVATE USER
                fragment.showLoader(R.string.reactivation_in_progress)
                // Trigger reactivation from the ViewModel
                val model = fragment.authViewModel
                model.viewModelScope.launch { model.reActivateUserAccount() }
            }
            builder.negativeAction = {
                // DON'T WANT TO REACTIVATE
                fragment.authViewModel.userRepository.clearSession()
                FragmentUtils.popBackStack(fragment)
            }
            // The dialog is shown on the parent fragment manager, tagged with this fragment's own
            // tag.
            ConfirmationDialogFragment(builder).show(fragment.parentFragmentManager, fragment.tag)

        } else {
            fragment.observeSyncData()
        }
    }
}
