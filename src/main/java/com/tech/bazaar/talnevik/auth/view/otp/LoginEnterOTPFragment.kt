/*
 * Runs the login OTP screen. When the view is created, the fragment reads the phone number from
 * the activity-scoped AuthViewModel and starts a resend countdown. It then attaches click,
 * completion and LiveData handlers, each of which receives this fragment, and requests the first
 * code by SMS. A resend either opens a medium-selection bottom sheet, whose choice returns through
 * resendViewModel.selectedMedium, or resends by SMS directly. The resend path restarts the
 * countdown and requests a new code. An SMS Retriever broadcast receiver lives from onStart to
 * onStop and passes autofill to OtpAutoFillListener.
 */
package com.tech.bazaar.talnevik.auth.view.otp

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.analytics.EventLogger
import app.auth.otp.AccountReactivationHandler
import app.auth.otp.BaseOtpFragment
import app.auth.otp.ConnectionResultHandler
import app.auth.otp.OtpAutoFillListener
import app.auth.otp.OtpResendTimer
import app.auth.otp.OtpResponseHandler
import app.auth.otp.OtpResultHandler
import app.auth.otp.OtpSubmitAction
import app.auth.otp.OtpSyncObserver
import app.auth.otp.OtpTokenHandler
import app.auth.otp.OtpValidateResponseHandler
import app.auth.otp.OtpVerifiedFlagSetter
import app.extensions.getOtpSubtitle
import app.extensions.hide
import app.extensions.navigateFragment
import app.extensions.show
import app.khata.ui.SessionResetter
import app.prefs.KhataSessionManager
import app.share.ShareTarget
import sms.receiver.SmsBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.tech.bazaar.easykhata.R
import com.tech.bazaar.talnevik.auth.model.MfaSessionCreateDto
import com.tech.bazaar.talnevik.auth.model.OtpRequestModel
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel
import com.tech.bazaar.talnevik.auth.viewmodel.otp.ResendOtpMediumSelectionVM
import app.databinding2.BaseOtpBinding as FragmentLoginEnterOtpBinding
import lanvono.BaseEvent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import utils.cleanNumber
import app.auth.coroutines.initializeMfa
import app.auth.coroutines.sendFallback
import app.auth.coroutines.sendOtp
import androidx.navigation.fragment.findNavController
import app.khata.widget.ToastPresenter

class LoginEnterOTPFragment : BaseOtpFragment(), View.OnClickListener {

    lateinit var binding: FragmentLoginEnterOtpBinding

    lateinit var appEvents: EventLogger
    lateinit var helper: SessionResetter

    /**
     * A new instance is created in every onStart, so onStop always unregisters the instance
     * registered for the current start.
     */
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    var phoneNumber: String = ""

    /**
     * A resend replaces this timer after cancelling the old one, so only one countdown runs at a
     * time.
     */
    lateinit var countDownTimer: CountDownTimer

    /**
     * Passed as-is to sendFallback on the WhatsApp path.
     */
    var hashKey: String = ""

    /**
     * When true, requestOtp starts an MFA session instead of a plain OTP send for every method
     * except WhatsApp.
     */
    var isExistingUser = false

    lateinit var fragmentHelper: KhataSessionManager

    /**
     * Set to true when the SMS Retriever starts successfully and to false when it fails to start.
     */
    var smsSent = false

    var snackbar: ToastPresenter? = null

    /**
     * Activity scope lets this screen read the phone number set on an earlier screen of the same
     * activity.
     */
    val authViewModel by activityViewModels<AuthViewModel>()

    /**
     * When true, the resend link opens the bottom sheet instead of sending an SMS.
     */
    var useResendMediumSheet: Boolean = false

    val resendViewModel by activityViewModels<ResendOtpMediumSelectionVM>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentLoginEnterOtpBinding.inflate(inflater)
        binding.setViewModel(authViewModel)

        // A missing key makes getBoolean return false, and missing arguments leave the default of
        // false.
        arguments?.let { args ->
            isExistingUser = args.getBoolean("isExistingUser")
        }

        appEvents.tracker.track(BaseEvent(null, "otp_screen_visit"))

        System.currentTimeMillis()

        // A null phone number becomes an empty string, which is then used in requests and
        // analytics.
        phoneNumber = authViewModel.phoneNumber.get()?.cleanNumber() ?: ""

        // A recreated view on the same fragment instance still holds the old timer, which is
        // cancelled here so two countdowns never tick together.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        countDownTimer = OtpResendTimer(this).start()

        binding.icon.setOnClickListener(this)

        binding.textViewResendOTP.setOnClickListener(this)
        updateTitles(ShareTarget.SMS)

        binding.otpView.completeAction = OtpSubmitAction(this)

        // Binding to viewLifecycleOwner detaches every observer when the view is destroyed.
        authViewModel.otpResponse.observe(viewLifecycleOwner, OtpResponseHandler(this))
        authViewModel.message.observe(viewLifecycleOwner, OtpTokenHandler(this))
        authViewModel.loading.observe(viewLifecycleOwner, OtpVerifiedFlagSetter(this))
        authViewModel.otpValidateResult.observe(viewLifecycleOwner, OtpValidateResponseHandler(this))
        authViewModel.showProgress.observe(viewLifecycleOwner, AccountReactivationHandler(this))
        authViewModel.showError.observe(viewLifecycleOwner, ConnectionResultHandler(this))

        // For an existing user the SMS method is ignored, and this call initializes MFA instead.
        requestOtp(ShareTarget.SMS.name)

        resendViewModel.selectedMedium.observe(
            viewLifecycleOwner,
            OtpResultHandler(this)
        )

        return binding.root
    }

    override fun onClick(v: View?) {

        // A null view gives a null id, which matches no branch.
        when (v?.id) {

            binding.icon.id -> {

                findNavController().popBackStack()
            }

            binding.textViewResendOTP.id -> {

                appEvents.tracker.track(
                    BaseEvent(linkedMapOf("EKA_PhoneNumber" to phoneNumber), "send_sms_again")
                )

                if (useResendMediumSheet) {

                    navigateFragment(R.id.resendOtpMediumSelectionBottomSheet)
                }

                else {

                    resendOtp(ShareTarget.SMS)
                }
            }
        }
    }

    override fun onStart() {

        super.onStart()

        smsBroadcastReceiver = SmsBroadcastReceiver().also { it.smsBroadcastReceiverListener = OtpAutoFillListener(this) }

        requireActivity().registerReceiver(
            smsBroadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        )
    }

    override fun onStop() {

        requireActivity().unregisterReceiver(smsBroadcastReceiver)

        super.onStop()
    }

    override fun onPause() {

        snackbar?.cancelToast()

        super.onPause()
    }

    /**
     * SMS Retriever waits for a matching message and delivers it as an SMS_RETRIEVED_ACTION
     * broadcast to the receiver registered in onStart.
     */
    fun startSmsRetriever() {

        val task = SmsRetriever.getClient(requireActivity()).startSmsRetriever()

        task.addOnSuccessListener {

            appEvents.tracker.track(
                BaseEvent(linkedMapOf("EKA_PhoneNumber" to phoneNumber), "customer_sms_sent")
            )

            smsSent = true
        }

        task.addOnFailureListener { smsSent = false }
    }

    fun requestOtp(method: String?) {

        // For example, "WHATSAPP" goes to sendFallback for any user. A null method for a new user
        // falls through to sendOtp with "SMS".
        if (method == ShareTarget.WHATSAPP.name) {

            coroutineScope.launch { authViewModel.sendFallback(hashKey) }
        }

        else if (isExistingUser) {

            coroutineScope.launch { authViewModel.initializeMfa(
                MfaSessionCreateDto(phoneNumber),
                isExistingUser
            ) }
        }

        else {

            coroutineScope.launch { authViewModel.sendOtp(
                OtpRequestModel(phoneNumber, method ?: ShareTarget.SMS.name),
                isExistingUser
            ) }
        }
    }

    /**
     * The steps run in order: start the retriever for SMS only, swap the resend link for the
     * timer, restart the countdown, log the event, and then request the new code.
     */
    fun resendOtp(target: ShareTarget) {

        if (target == ShareTarget.SMS) { startSmsRetriever() }

        binding.textViewResendOTP.hide()
        binding.textViewUnReceive.hide()
        binding.textViewOTPTimer.show()

        countDownTimer.cancel()

        countDownTimer = OtpResendTimer(this).start()

        appEvents.trackResendCodeClick(phoneNumber, target.name)

        requestOtp(target.name)
    }

    // Shows the loader overlay with the given message
    fun showLoader(message: Int) {

        binding.appBarBinding.messageText.text = getString(message)
        binding.appBarBinding.root.visibility = View.VISIBLE
        binding.appBarBinding.loadingBar.visibility = View.VISIBLE
        binding.appBarBinding.loadingBar.startAnimation()
    }

    override fun onDestroy() {

        // countDownTimer is lateinit. If onCreateView never ran, reading it throws, and the
        // exception is swallowed here.
        try{ countDownTimer.cancel() } catch (e: Exception) {}

        super.onDestroy()
    }

    override fun onDestroyView() {

        // Cancels the base fragment's scope, which stops any OTP request launched through
        // requestOtp that has not finished.
        coroutineScope.cancel()

        authViewModel.otpValidateResult.removeObservers(viewLifecycleOwner)

        super.onDestroyView()
    }

    /**
     * Both branches build the same subtitle from otp_subtitle_sequence and differ only in the
     * code-type string. Any other target leaves the texts unchanged.
     */
    fun updateTitles(target: ShareTarget) {

        when (target) {

            ShareTarget.SMS -> {

                binding.subtitleText.setTitleText(getString(
                    R.string.otp_title,
                    getString(R.string.sms_code)
                ))

                val sequence = resources.getIntArray(R.array.otp_subtitle_sequence).toList()

                val args = arrayOf(phoneNumber, getString(R.string.sms_code))

                val subtitle = getOtpSubtitle(sequence, *args)

                binding.subtitleText.setSubtitleText(subtitle)
            }

            ShareTarget.WHATSAPP -> {

                binding.subtitleText.setTitleText(getString(
                    R.string.otp_title,
                    getString(R.string.whatsapp_code)
                ))

                val sequence = resources.getIntArray(R.array.otp_subtitle_sequence).toList()
                val args = arrayOf(phoneNumber, getString(R.string.whatsapp_code))
                val subtitle = getOtpSubtitle(sequence, *args)
                binding.subtitleText.setSubtitleText(subtitle)
            }

            else -> { }
        }
    }

    companion object {

        /**
         * As an extension on the fragment, this observes syncState of the home activity's
         * syncViewModel for as long as the current view lives.
         */
        fun LoginEnterOTPFragment.observeSyncData() {

            val viewModel = getHomeActivity().syncViewModel

            viewModel
                .syncState
                .observe(viewLifecycleOwner, OtpSyncObserver(this))
        }

        /**
         * Undoes showLoader by hiding the loading bar and the overlay root.
         */
        fun LoginEnterOTPFragment.hideLoader() {

            binding.appBarBinding.loadingBar.visibility = View.GONE
            binding.appBarBinding.root.hide()
        }

        const val defaultIndex = 0
    }
}
