/*
 * Turns each sign-up status it receives into UI work on the fragment. IN_PROGRESS shows the
 * progress dialog and VALIDATION_ERROR puts an inline error on the username field. FAILURE and any
 * other status show a snackbar, kept in fragment.snackbar. On SUCCESS it waits on the fragment's
 * coroutine scope, then observes a liveData that calls fetchAppConfig with the home activity's
 * sync view model and hands whatever it emits to SignUpSyncHandler. Null values are ignored, and
 * after any non-null value is handled, loginResult is cleared.
 */
package auth.signup

import androidx.lifecycle.Observer
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.view.signup.SignInEnterDetailsFragment
import app.extensions.ViewUtils
import lanvono.OperationStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.holder3.PayloadHolderA as SignUpResponse
import androidx.lifecycle.liveData
import sync.coroutines.fetchAppConfig

class SignUpResponseObserver(
    private val fragment: SignInEnterDetailsFragment
) : Observer<SignUpResponse?> {

    override fun onChanged(it: SignUpResponse?) {
        it?.let {
            when (it.payload) {

                OperationStatus.SUCCESS -> {
                    // After one second, observe the sync result
                    fragment.coroutineScope.launch {
                        delay(1_000L)

                        // The liveData builder runs its block only while it has an active
                        // observer, so observing with viewLifecycleOwner ties the fetch to the
                        // fragment's view, and Observer(...) adapts SignUpSyncHandler's function
                        // type to an Observer.
                        liveData<Any?> {
                            fetchAppConfig(
                                fragment.getHomeActivity().syncViewModel
                            )
                        }
                            .observe(
                                fragment.viewLifecycleOwner,
                                Observer(SignUpSyncHandler(fragment))
                            )
                    }
                }

                OperationStatus.VALIDATION_ERROR -> {
                    fragment.hideProgressDialog()
                    ViewUtils.showInputError(
                        fragment.binding.textInputLayoutUserName,
                        fragment.getString(R.string.create_business_error),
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

            // This runs after every non-null status, IN_PROGRESS included; the null it triggers is
            // skipped by the let above, and because LiveData replays its latest value to new
            // observers, clearing it keeps a handled status from being processed again.
            fragment.authViewModel.loginResult.value = null
        }
    }
}
