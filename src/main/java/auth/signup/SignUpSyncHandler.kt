package auth.signup

import com.tech.bazaar.talnevik.auth.view.signup.SignInEnterDetailsFragment
import encryption.Result

class SignUpSyncHandler(
    private val fragment: SignInEnterDetailsFragment
) : (Result) -> Unit {

    /**
     * The sync Result itself is unused; only the sign-up state's error message, if any, is shown.
     */
    override fun invoke(p1: Result) {
        fragment.authViewModel.signUpState.errorMessage?.let {
            fragment.showErrorMessage(it)
        }
    }
}
