/*
 * Sign-up details screen. On entry it resets the stored auth-completed flag, reads an OTP response
 * and a login-path flag from its arguments, and wires the submit button. A tap takes one of two
 * paths. One creates the first business through the home activity's sync view model. The other
 * validates the entered values and starts the sign-up call on the shared auth view model with a
 * random MPIN. Results arrive through two observers that are handed this fragment and registered
 * against the view lifecycle.
 */
package com.tech.bazaar.talnevik.auth.view.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.model.OtpValidateResponseModel
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel
import app.databinding2.AbstractLoginBinding
import lanvono.BaseEvent
import lanvono.OperationStatus
import kotlinx.coroutines.launch
import preferences.PreferenceFactory
import app.prefs.KhataSessionManager
import app.prefs.SetAuthCompleted
import app.auth.coroutines.signUpApi
import signupui.BaseSignUpFragment
import auth.signup.SignUpResponseObserver
import auth.signup.SignUpResultHandler
import sync.coroutines.createFirstBusiness
import app.extensions.hide
import app.extensions.hideKeyboard
import app.extensions.show
import java.security.SecureRandom
import javax.inject.Inject
import app.extensions.ViewUtils
import app.khata.widget.ToastPresenter

class SignInEnterDetailsFragment : BaseSignUpFragment(), View.OnClickListener {
    lateinit var binding: AbstractLoginBinding

    @Inject
    lateinit var khataUserRepository: KhataSessionManager

    @Inject
    lateinit var appEvents: EventLogger
    private var otpResponse: OtpValidateResponseModel? = null
    private var isLoginBazaarUser: Boolean = false
    var snackbar: ToastPresenter? = null

    val authViewModel: AuthViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractLoginBinding.inflate(inflater)
        binding.setViewModel(authViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the auth-completed flag both in memory and in saved preferences on every visit to
        // this screen.
        khataUserRepository.isAuthCompleted = false
        PreferenceFactory.editAndApply(khataUserRepository.userPreferences, SetAuthCompleted(false))
        // With no arguments, otpResponse stays null and isLoginBazaarUser stays false. A tap then
        // takes the sign-up branch with an empty hash token.
        arguments?.apply {
            otpResponse = this.getParcelable("sigUpOtp")
            isLoginBazaarUser = this.getBoolean("loginBazaarUser")
        }
        appEvents.tracker.track(BaseEvent(null, "signup_screen_visit"))
        val phone = ""
        binding.editTextUserName.setText(phone)
        // Posted with a 100 ms delay, so focus is requested after the current layout pass instead
        // of during view creation.
        binding.editTextUserName.postDelayed({
            binding.editTextUserName.requestFocus()
        }, 100)
        binding.loginButton.setOnClickListener(this)
        // Both observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // registered again for each new view.
        getHomeActivity().syncViewModel.syncFirstBusinessFlow.observe(viewLifecycleOwner, Observer(SignUpResultHandler(this)))
        authViewModel.loginResult.observe(viewLifecycleOwner, SignUpResponseObserver(this))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.loginButton.id -> {
                appEvents.tracker.track(BaseEvent(null, "signup_clicked"))
                binding.editTextUserName.hideKeyboard()
                if (isLoginBazaarUser) {
                    // For this path the name typed here names the first business. A null name
                    // becomes an empty string.
                    createFirstBusiness(authViewModel.fullName.get() ?: "")
                } else {
                    // The MPIN built below takes nextInt(90000), which is 0 to 89999, and adds
                    // 10000. It therefore ranges from 10000 to 99999, and "%05d" never pads it; a
                    // draw of 4321 gives "14321".
                    val model = authViewModel
                    val hashCode = otpResponse?.hashToken ?: ""
                    // The phone number typed on the phone step.
                    val phoneNumber = model.phoneNumber.get()?.trim()
                    // random five-digit MPIN
                    val mpin = String.format("%05d", SecureRandom().nextInt(90000) + 10000)
                    val otp = model.fullName.get()?.trim()
                    // Both values are trimmed first, so input of only spaces counts as empty and
                    // posts VALIDATION_ERROR instead of calling the API.
                    if (!phoneNumber.isNullOrEmpty() && !otp.isNullOrEmpty()) {
                        // IN_PROGRESS is posted synchronously, before the coroutine below starts.
                        model.postLoginState(OperationStatus.IN_PROGRESS, true, "")
                        // Runs in the auth view model's scope, so the call is not tied to this
                        // fragment's view and is cancelled only when that view model is cleared.
                        model.viewModelScope.launch { model.signUpApi(phoneNumber, hashCode, otp, mpin) }
                    } else {
                        model.postLoginState(OperationStatus.VALIDATION_ERROR, true, "")
                    }
                }
            }
        }
    }

    fun createFirstBusiness(name: String) {
        // Launched in the home activity's sync view model scope rather than a fragment scope, so
        // leaving this screen does not cancel it.
        val model = getHomeActivity().syncViewModel
        model.viewModelScope.launch { createFirstBusiness(name, model) }
    }

    /** Shows a message of the sign-up result over the form. */
    fun showErrorMessage(message: String) {
        // The returned presenter is kept in the public snackbar field, so it stays reachable after
        // this call.
        snackbar = ViewUtils.showSnackbar(binding.root, requireContext(), message)
    }

    fun hideProgressDialog() {
        binding.loaderLayout.loadingBar.visibility = View.GONE
        binding.loaderLayout.root.hide()
    }

    fun showProgressDialog() {
        // Sets the sign_up_process text before showing the overlay, then makes the bar visible and
        // starts its animation.
        binding.loaderLayout.messageText.text = getString(R.string.sign_up_process)
        binding.loaderLayout.root.show()
        binding.loaderLayout.loadingBar.visibility = View.VISIBLE
        binding.loaderLayout.loadingBar.startAnimation()
    }

}
