/*
 * Drives the login password screen from login operation results. A non-null value first restores
 * the button listener and hides progress. IN_PROGRESS then disables the button and shows progress.
 * SUCCESS keeps that busy state, starts a fetch and hands the sync view model's backupState to
 * LoginPasswordFetchObserver, which completes the login. FAILURE, VALIDATION_ERROR and any other
 * status each show a snackbar. Each handled result is then cleared to null, and a null value makes
 * this observer do nothing.
 */
package app.auth.hilt

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.view.login.LoginPasswordFragment
import app.extensions.makeSnackbar
import app.holder3.PayloadHolderA as OperationResult
import lanvono.OperationStatus
import kotlinx.coroutines.launch
import sync.coroutines.fetch

class LoginPasswordStateObserver(private val loginPasswordFragment: LoginPasswordFragment) :
	Observer<OperationResult?> {
	/**
	 * A single instance is kept per observer, so repeated registrations pass the same object.
	 */
	private val fetchObserver = LoginPasswordFetchObserver(loginPasswordFragment)

	override fun onChanged(value: OperationResult?) {
		value?.let {
			loginPasswordFragment.binding.loginButton.setOnClickListener(loginPasswordFragment)
			loginPasswordFragment.binding.loginProgressBar.visibility = View.GONE
			when (it.payload) {
				OperationStatus.IN_PROGRESS -> {
					loginPasswordFragment.binding.loginButton.setOnClickListener(
						null
					)
					loginPasswordFragment.binding.loginProgressBar.visibility = View.VISIBLE
				}

				OperationStatus.SUCCESS -> {
					loginPasswordFragment.binding.loginButton.setOnClickListener(
						null
					)
					loginPasswordFragment.binding.loginProgressBar.visibility = View.VISIBLE
					// The fetch is launched in the sync view model's scope, so it is tied to that
					// view model's lifetime and not to the fragment's view.
					loginPasswordFragment.getHomeActivity().syncViewModel.viewModelScope.launch {
						fetch(loginPasswordFragment.getHomeActivity().syncViewModel)
					}
					// Each SUCCESS value registers the same observer, so it is added only once,
					// bound to the fragment's view lifecycle.
					loginPasswordFragment.getHomeActivity().syncViewModel.backupState.observe(
						loginPasswordFragment.viewLifecycleOwner,
						fetchObserver
					)
				}

				OperationStatus.FAILURE -> {
					loginPasswordFragment.progressDialog = makeSnackbar(
						loginPasswordFragment.binding.loginRoot,
						loginPasswordFragment.requireContext(),
						(it.errorMessage as String)
					)
				}

				OperationStatus.VALIDATION_ERROR -> {
					loginPasswordFragment.progressDialog = makeSnackbar(
						loginPasswordFragment.binding.loginRoot,
						loginPasswordFragment.requireContext(),
						loginPasswordFragment.resources.getString(R.string.login_password_error)
					)
				}

				else -> {
					loginPasswordFragment.progressDialog = makeSnackbar(
						loginPasswordFragment.binding.loginRoot,
						loginPasswordFragment.requireContext(),
						loginPasswordFragment.resources.getString(R.string.server_error_message)
					)
				}
			}
			// This runs after every status branch.
			loginPasswordFragment.viewModel.loginResult.value = null
		}
	}
}
