/*
 * Lets a (String, Int) callback clear the fragment's phone error; both arguments are ignored, so
 * every call clears the error.
 */
package app.auth.hilt

import com.google.android.material.textfield.TextInputEditText
import com.tech.bazaar.talnevik.auth.view.login.LoginPhoneFragment
import app.extensions.ViewUtils

/**
 * Clears the phone number input's error state.
 */

class PhoneInputErrorClearer(
    private val loginFragment: LoginPhoneFragment,
    private val phoneInput: TextInputEditText
) : (String, Int) -> Unit {
    override fun invoke(p1: String, p2: Int) {
        ViewUtils.clearError(loginFragment.binding.phoneNumber, phoneInput)
    }
}
