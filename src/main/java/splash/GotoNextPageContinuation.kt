/*
 * Picks the splash screen's next navigation action from the user's profile, sign-in and lock
 * settings. It publishes that action with its arguments, waits one second, then sets the loading
 * flag.
 */
package splash

import android.os.Bundle
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.splash.viewmodel.SplashViewModel
import kotlinx.coroutines.delay

suspend fun gotoNextPage(model: SplashViewModel) {
    val b = Bundle()
    // Fingerprint is checked before PIN, so a user with both goes to biometrics. Only the
    // incomplete-sign-in branch puts anything in the bundle.
    val destination: Int = if (model.khataUserRepository.isUserProfileComplete) {
        if (model.khataUserRepository.isAuthCompleted) {
            if (model.sharedHelper.fingerPrintEnabled) {
                R.id.action_splashFragment_to_biometricAccessFragment
            } else if (model.sharedHelper.userPin != null) {
                R.id.action_splashFragment_to_pin_lock_graph
            } else {
                R.id.action_splashFragment_to_homeFragment
            }
        } else {
            b.putBoolean("loginBazaarUser", true)
            R.id.action_splashFragment_to_signInEnterDetailsFragment
        }
    } else {
        R.id.action_splashFragment_to_loginPhoneFragment
    }

    model.navigationEvent.value = Pair(destination, b)
    delay(1000)
    model.isLoading.value = true
}
