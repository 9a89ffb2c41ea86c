/*
 * Shows the phone-and-password login screen and wires its three buttons to an AuthViewModel scoped
 * to the host activity. A login click validates the two fields, posts a state to the view model
 * and launches the login call in the view model's scope. Results return through loginResult, which
 * LoginPasswordStateObserver watches for the view's lifetime. One button pops back to the previous
 * screen, and another opens a dialog that offers to dial a helpline.
 */
package com.tech.bazaar.talnevik.auth.view.login

import app.analytics.EventLogger
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.auth.hilt.HiltLoginPasswordFragment
import app.auth.hilt.LoginPasswordStateObserver
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel
import lanvono.BaseEvent
import lanvono.OperationStatus
import app.databinding2.LoginBinding
import app.dialog2.BazaarDialogFragment as GeneralDialogFragment
import app.shared.DialogHelper
import kotlinx.coroutines.launch
import app.auth.coroutines.loginApi
import androidx.navigation.fragment.findNavController
import app.prefs.KhataSessionManager

class LoginPasswordFragment : HiltLoginPasswordFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: LoginBinding
    /**
     * activityViewModels gives the instance owned by the host activity, so the phone number and
     * password fields it holds outlive this fragment's view.
     */
    val viewModel: AuthViewModel by activityViewModels()

    /**
     * None of these lateinit fields is assigned in this class. appEvents must be set before
     * onCreateView reads it, or an unset lateinit throws.
     */
    lateinit var factory: KhataSessionManager
    lateinit var lanvonoGeneralDialogFactory: DialogHelper
    lateinit var appEvents: EventLogger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = LoginBinding.inflate(inflater)
        binding.setViewModel(viewModel)
        val startEvent = BaseEvent(null, "show_login_start_view")
        appEvents.tracker.track(startEvent)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // recreating the view does not stack duplicate observers.
        val localeObserver = LoginPasswordStateObserver(this@LoginPasswordFragment)
        viewModel.loginResult.observe(
            viewLifecycleOwner,
            localeObserver
        )

        binding.loginButton.setOnClickListener(this)
        binding.phoneInputLayout.setOnClickListener(this)
        binding.accountButton.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(v: View?) {
        val viewId = v?.id

        when (viewId) {
            binding.loginButton.id -> {
                // The listener is removed before validation so repeated taps cannot start a second
                // login call while one is pending.
                binding.loginButton.setOnClickListener(null)
                binding.loginProgressBar.visibility = View.VISIBLE

                val phoneNumber = viewModel.phoneNumber.get()?.trim()
                val password = viewModel.password.get()

                // A phone number that is empty after trimming, or an empty password, posts
                // VALIDATION_ERROR and stops before any network call; for example "  " trims to ""
                // and fails.
                if (password.isNullOrEmpty() || phoneNumber.isNullOrEmpty()) {
                    viewModel.postLoginState(OperationStatus.VALIDATION_ERROR, true, "")
                    return
                }
                viewModel.postLoginState(OperationStatus.IN_PROGRESS, true, "")
                // The coroutine runs in viewModelScope rather than the fragment's scope, so the
                // call continues if the view goes away; its outcome reaches the UI only through
                // loginResult.
                viewModel.viewModelScope.launch {
                    viewModel.loginApi(phoneNumber, password)
                }
            }

            binding.phoneInputLayout.id -> {
                findNavController().popBackStack()
            }

            binding.accountButton.id -> {
                // The injected dialog factory has to be present before the dialog is built.
                lanvonoGeneralDialogFactory.run {
                    // The builder lambda below is applied to a fresh DialogBuilder. Its positive
                    // button calls callPhone with the default number, and its negative button has
                    // no action and simply closes.
                    val context = requireContext()
                    val resources = context.resources
                    val dialogBuilder: GeneralDialogFragment.DialogBuilder.() -> Unit = {
                        title = resources.getString(R.string.forget_password)
                        message = resources.getString(R.string.forget_password_contact_us)
                        positiveButtonText = resources.getString(R.string.helpline_call, "00000 1234567")
                        negativeButtonText = resources.getString(R.string.cancel)
                        buttonDrawable = ContextCompat.getDrawable(context, R.drawable.black_round_corner)

                        positiveAction = { callPhone() }
                        negativeAction = null
                        isCancelable = true
                    }

                    GeneralDialogFragment(GeneralDialogFragment.DialogBuilder().apply(dialogBuilder)).show(
                        childFragmentManager,
                        GeneralDialogFragment::class.java.name
                    )
                }
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call. Any
     * exception from startActivity, such as no app handling the intent, is printed and otherwise
     * ignored.
     */
    private fun callPhone(phone: String = "00000 1234567") {
        try {
            startActivity(
                Intent(Intent.ACTION_DIAL)
                    .apply { data = Uri.parse("tel:$phone") }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        progressDialog?.cancelToast()
        super.onPause()
    }
}
