package auth.signup

import com.tech.bazaar.talnevik.auth.view.signup.SignInEnterDetailsFragment
import app.encryption.Result

class SignUpSyncHandler(
    private val fragment: SignInEnterDetailsFragment
) : (Any?) -> Unit {

    /**
     * The sync Result itself is unused; only the sign-up state's error message, if any, is shown.
     * Then the first business, named as typed on this screen, is created and synced.
     */
    override fun invoke(p1: Any?) {
        (fragment.authViewModel.loginResult.value?.errorMessage as? String)?.let {
            fragment.showErrorMessage(it)
        }
        fragment.createFirstBusiness(fragment.authViewModel.fullName.get() ?: "")
    }
}
