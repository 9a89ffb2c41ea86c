/*
 * Shows the phone-number step of login and shares AuthViewModel and a locale view model with the
 * host activity. onCreateView only inflates the layout. onViewCreated binds the view model, logs
 * visit events, attaches input helpers, observes locale changes and schedules an onboarding
 * notification. Tapping the send text validates the cleaned number and launches validateCustomer
 * in the view model's scope, and an observer on loginResponse handles the result. Tapping the
 * footer navigates to a language bottom sheet.
 */
package com.tech.bazaar.talnevik.auth.view.login

import app.analytics.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.auth.hilt.HiltLoginPhoneFragment
import app.auth.hilt.LoginPhoneLocaleObserver
import app.auth.hilt.LoginPhoneObserver
import app.auth.hilt.PhoneInputErrorClearer
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel
import com.tech.bazaar.talnevik.locale.viewmodel.SelectLocaleSharedVM
import lanvono.BaseEvent
import lanvono.OperationStatus
import app.databinding2.AuthBinding
import extensions.EditTextUtils
import kotlinx.coroutines.launch
import app.auth.coroutines.validateCustomer
import app.locale.LocaleHelper
import app.ui.base.navigateSafely
import app.prefs.KhataSessionManager
import utils.cleanNumber
import app.backup3.BackupScheduler

class LoginPhoneFragment : HiltLoginPhoneFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView and valid from then until the view is destroyed.
     */
    lateinit var binding: AuthBinding
    val viewModel: AuthViewModel by activityViewModels()
    private val localeViewModel: SelectLocaleSharedVM by activityViewModels()

    /**
     * These lateinit fields are not assigned in this class and must be set before onViewCreated,
     * which reads appEvents, workerManager and no other of them.
     */
    lateinit var factory: KhataSessionManager
    lateinit var workerManager: BackupScheduler
    lateinit var appEvents: EventLogger
    lateinit var sessionStore: LocaleHelper


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = AuthBinding.inflate(inflater)

        return binding.root
    }

    override fun onPause() {
        progressDialog?.cancelToast()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is completed here rather than in onCreateView, after the view hierarchy exists.
        binding.setViewModel(viewModel)
        val startEvent = BaseEvent(null, "show_login_start_view")
        appEvents.tracker.track(startEvent)

        val visitEvent = BaseEvent(null, "login_phone_screen_visit")
        appEvents.tracker.track(visitEvent)

        val callback = PhoneInputErrorClearer(this@LoginPhoneFragment, binding.phoneNumberInput)
        EditTextUtils.addTextChangedListener(binding.phoneNumberInput, callback)
        EditTextUtils.trimLeadingZeros(binding.phoneNumberInput)

        binding.titleText.setOnClickListener(this)
        binding.footerText.setOnClickListener(this)
        val languageObserver = LoginPhoneLocaleObserver(this@LoginPhoneFragment)
        // Tied to viewLifecycleOwner, so each new view registers once and the old registration
        // ends with the old view.
        localeViewModel.selectedLocale.observe(
            viewLifecycleOwner
        ) {
            languageObserver.invoke(it)
        }

        // This runs on every onViewCreated, so each return to this screen schedules the
        // notification again.
        workerManager.scheduleOnboardingNotification(requireContext())
    }

    override fun onClick(view: View?) {
        val viewId = view?.id
        when (viewId) {
            binding.titleText.id -> {
                val startEvent = BaseEvent(null, "send_code_clicked")
                appEvents.tracker.track(startEvent)
                // The listener is removed so repeated taps cannot register more observers or start
                // more calls.
                binding.titleText.setOnClickListener(null)
                // The observer is attached on click rather than at view creation, so loginResponse
                // is only watched after the first send.
                var localeObserver = LoginPhoneObserver(this@LoginPhoneFragment)
                viewModel.loginResponse.observe(
                    viewLifecycleOwner,
                    localeObserver
                )
                binding.loginProgressBar.visibility = View.VISIBLE
                val phoneNumber = viewModel.phoneNumber.get()?.cleanNumber()

                // Only a cleaned number of at least 11 characters that begins with "03" is
                // accepted. For example "03001234567" passes, while "3001234567" (10 characters)
                // or "04001234567" posts VALIDATION_ERROR and returns without a call.
                if (phoneNumber.isNullOrEmpty() || phoneNumber.length < 11 || !phoneNumber.startsWith(
                        "03"
                    )
                ) {
                    viewModel.postOtpState(OperationStatus.VALIDATION_ERROR, false, "")
                    return
                }
                viewModel.viewModelScope.launch {
                    viewModel.validateCustomer(phoneNumber)
                }

            }

            binding.footerText.id -> {
                val bundle = Bundle()
                // The SELECT_LANGUAGE_FROM extra carries a label for where language selection was
                // opened to the navigation destination.
                bundle.putString("SELECT_LANGUAGE_FROM", "language_selection_on_signup_clicked")
                navigateSafely(
                    R.id.action_loginPhoneFragment_to_appKiZabanBottomSheet,
                    bundle
                )
                appEvents.trackEvent("language_selection_from_login_clicked")
            }
        }
    }
}
