/*
 * Verifies the user with a one-time code sent to the stored phone number, by SMS at first, with
 * other media picked through a resend selection. onViewCreated wires everything: it observes
 * pinLockViewModel.otpResult through OtpResponseHandler, starts the countdown, loads the phone
 * number, shows the SMS subtitle, attaches the click handlers and the completion action, and
 * requests the first code. onStart and onStop bracket an SMS_RETRIEVED receiver whose listener is
 * OtpAutoFillListener, so auto-fill works only while the fragment is started. Code requests run as
 * coroutines in the view model's scope.
 */
package com.tech.bazaar.talnevik.applock.pinlock.view.fragment

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.prefs.KhataSessionManager
import app.analytics.EventLogger
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.khata.widget.ToastPresenter
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.applock.pinlock.viewmodel.PinLockViewModel
import com.tech.bazaar.talnevik.auth.model.OtpRequestModel
import com.tech.bazaar.talnevik.auth.viewmodel.otp.ResendOtpMediumSelectionVM
import app.databinding2.OtpVerifyBinding
import app.extensions.getOtpSubtitle
import app.extensions.hide
import pinlock.otp.generateOtpSuspend
import javax.inject.Inject
import lanvono.BaseEvent
import kotlinx.coroutines.launch
import app.hilt.base.BaseOtpFragment
import app.hilt.base.FragmentClickListener
import app.hilt.base.OtpAutoFillListener
import app.hilt.base.OtpCountDownTimer
import app.hilt.base.OtpMethodSelectedHandler
import app.hilt.base.OtpResponseHandler
import app.hilt.base.ValidatePinAction
import app.hilt.base.ViewClickListener
import preferences.UserPreferences
import app.share.ShareTarget
import sms.receiver.SmsBroadcastReceiver

class OtpFragment : BaseOtpFragment() {
    companion object {
        const val INITIAL_VALUE = 0
        /**
         * Extension function on OtpFragment. It hides the loader by setting the loading bar to
         * GONE and calling hide on the loader root.
         */
        fun OtpFragment.hideLoader() {
            binding.loaderLayout.loadingBar.visibility = View.GONE
            binding.loaderLayout.root.hide()
        }
    }

    lateinit var binding: OtpVerifyBinding
    var snackbar: ToastPresenter? = null
    /**
     * Assigned in onViewCreated and cancelled in onDestroyView, so that teardown relies on
     * onViewCreated having run first.
     */
    lateinit var countDownTimer: CountDownTimer
    /**
     * A new receiver is created on each onStart. The same instance must reach unregisterReceiver
     * in onStop.
     */
    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    var isPinDisableFlow: Boolean = false
    @Inject
    lateinit var khataUserRepository: KhataSessionManager

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var appEvents: EventLogger

    val pinLockViewModel: PinLockViewModel by viewModels()

    /**
     * Stays empty when khataUser is null. The code request and the subtitle then use the empty
     * string.
     */
    var phoneNumber: String = ""

    var otpInput: String = ""

    /**
     * Scoped to the activity, so a medium selected elsewhere in the same activity reaches this
     * fragment.
     */
    private val resendOtpViewModel: ResendOtpMediumSelectionVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OtpVerifyBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val receiver = SmsBroadcastReceiver()
        receiver.smsBroadcastReceiverListener = OtpAutoFillListener(this)
        smsBroadcastReceiver = receiver
        // Passing SmsRetriever.SEND_PERMISSION means only senders holding that permission can
        // deliver the SMS_RETRIEVED broadcast to this receiver.
        requireActivity().registerReceiver(
            smsBroadcastReceiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    override fun onStop() {
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
        super.onStop()
    }

    override fun onDestroyView() {
        countDownTimer.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPinDisableFlow = arguments?.getBoolean("isPinDisableFlow") ?: false
        appEvents.tracker.track(BaseEvent(null, "pin_lock_otp_screen_visit"))
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-added when the view is recreated.
        pinLockViewModel.otpResult.observe(viewLifecycleOwner, Observer(OtpResponseHandler(this)))
        // start() returns the timer itself, so the field holds the running instance that
        // onDestroyView cancels.
        countDownTimer = OtpCountDownTimer(this).start()
        khataUserRepository.khataUser?.let { phoneNumber = it.phone }
        // phoneNumber must be loaded before this call, because it is formatted into the subtitle.
        // SMS matches the first request sent just below.
        updateSubtitle(ShareTarget.SMS)

        binding.otpView.completeAction = ValidatePinAction(this)
        binding.imageView.setOnClickListener { findNavController().popBackStack() }
        binding.textViewResendOTP.setOnClickListener(FragmentClickListener(this, 0))
        binding.buttonHelpLine.setOnClickListener(ViewClickListener(0, this))
        // The first code is requested as soon as the view exists, after phoneNumber is set.
        sendOtp("SMS")
        // LiveData hands its latest value to a new observer, so a medium chosen earlier can be
        // delivered right away when the view is recreated. Null values are dropped before reaching
        // OtpMethodSelectedHandler.
        resendOtpViewModel.selectedMedium.observe(
            viewLifecycleOwner,
            Observer { it?.let(OtpMethodSelectedHandler(this)) }
        )
    }

    // The retrieved SMS is delivered to smsBroadcastReceiver through the SMS_RETRIEVED broadcast
    fun startSmsRetriever() {
        val task = SmsRetriever.getClient(requireActivity()).startSmsRetriever()
        task.addOnSuccessListener { }
        task.addOnFailureListener { }
    }

    fun sendOtp(type: String) {
        val viewModel = pinLockViewModel
        val request = OtpRequestModel(phoneNumber, type)
        // The coroutine runs in viewModelScope rather than the view's lifecycle, so a request
        // already started continues even if the view is destroyed. No result is returned here.
        viewModel.viewModelScope.launch { viewModel.generateOtpSuspend(request) }
    }

    /**
     * Only SMS and WHATSAPP change the texts. Any other ShareTarget leaves the title and subtitle
     * as they were.
     */
    fun updateSubtitle(target: ShareTarget) {
        when (target) {
            ShareTarget.SMS -> {
                binding.subtitleView.setTitleText(
                    getString(
                        R.string.otp_title,
                        getString(R.string.sms_code)
                    )
                )
                // The int array and the two strings go to getOtpSubtitle with the phone number
                // first and the medium label second. The WhatsApp branch keeps that same order.
                binding.subtitleView.setSubtitleText(
                    getOtpSubtitle(
                        resources.getIntArray(R.array.otp_subtitle_sequence).toList(),
                        *arrayOf(
                            phoneNumber,
                            getString(R.string.sms_code)
                        )
                    )
                )
            }

            ShareTarget.WHATSAPP -> {
                binding.subtitleView.setTitleText(
                    getString(
                        R.string.otp_title,
                        getString(R.string.whatsapp_code)
                    )
                )
                binding.subtitleView.setSubtitleText(
                    getOtpSubtitle(
                        resources.getIntArray(R.array.otp_subtitle_sequence).toList(),
                        *arrayOf(
                            phoneNumber,
                            getString(R.string.whatsapp_code)
                        )
                    )
                )
            }

            else -> {

            }
        }
    }
}
