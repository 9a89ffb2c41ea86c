/*
 * Shows a sync fetch state on the login password screen. Each change first re-enables the login
 * button and hides the progress bar. FETCHING then disables the button and shows progress, and
 * FETCH_FAILED shows a server-error snackbar. FETCHED marks the stored user logged in, saves it
 * and navigates home.
 */
package app.auth.hilt

import android.view.View
import androidx.lifecycle.Observer
import app.extensions.makeSnackbar
import app.ui.base.navigateSafely
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.view.login.LoginPasswordFragment
import app.khata.sync.FetchState

class LoginPasswordFetchObserver(private val loginPasswordFragment: LoginPasswordFragment) : Observer<FetchState> {
	override fun onChanged(syncState: FetchState) {
		loginPasswordFragment.binding.loginButton.setOnClickListener(loginPasswordFragment)
		loginPasswordFragment.binding.loginProgressBar.visibility = View.GONE
		when (syncState) {
			FetchState.FETCH_FAILED -> {
				loginPasswordFragment.progressDialog = makeSnackbar(
					loginPasswordFragment.binding.loginRoot, loginPasswordFragment.requireContext(),
					loginPasswordFragment.resources.getString(R.string.server_error_message)
				)
			}
			FetchState.FETCHING -> {
				loginPasswordFragment.binding.loginButton.setOnClickListener(
					null
				)
				loginPasswordFragment.binding.loginProgressBar.visibility = View.VISIBLE
			}
			FetchState.FETCHED -> {
				val sessionManager = loginPasswordFragment.factory
				val user = sessionManager.khataUser
				// A null user is not marked, but it is still passed to saveKhataUser.
				user?.markUserLoggedIn()
				sessionManager.saveKhataUser(user)
				// Navigation happens only while the password fragment is the current destination,
				// so a FETCHED value that arrives after leaving it does not navigate again.
				if (loginPasswordFragment.navController.currentDestination?.id == R.id.loginPasswordFragment) {
					loginPasswordFragment.navigateSafely(R.id.action_loginPasswordFragment_to_homeFragment)
				}
			}
			else -> {}
		}
	}
}
