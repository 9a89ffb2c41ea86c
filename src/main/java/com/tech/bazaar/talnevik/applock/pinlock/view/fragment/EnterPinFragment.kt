/*
 * Runs the PIN entry screen in one of two modes, picked by the "isPinDisableFlow" argument:
 * unlocking the app on open, or switching the PIN lock off. onViewCreated reads the arguments,
 * logs a visit event for the mode, sets the matching subtitle and hands PIN completion to
 * PinCheckAction. The outcome is handled in onAnimationEnd, which the fragment receives as an
 * Animator.AnimatorListener. onViewCreated must have run before that callback, because it fills
 * both the mode flag and the destination.
 */
package com.tech.bazaar.talnevik.applock.pinlock.view.fragment

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.analytics.EventLogger
import app.ui.click.FragmentButtonClickListener
import com.tech.bazaar.talnevik.R
import app.databinding2.OtpBinding
import app.extensions.showSnackbar
import javax.inject.Inject
import lanvono.BaseEvent
import app.hilt.base.BaseEnterPinFragment
import app.hilt.base.PinCheckAction
import preferences.UserPreferences

class EnterPinFragment : BaseEnterPinFragment(), Animator.AnimatorListener {
    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var binding: OtpBinding
    /**
     * Stays INITIAL_VALUE until onViewCreated replaces it with the argument value or with
     * R.id.mainFragment.
     */
    private var pinNextDestinationId: Int = INITIAL_VALUE
    @JvmField
    var isPinDisableFlow: Boolean = false

    @Inject
    lateinit var sharedHelper: UserPreferences

    @Inject
    lateinit var appEvents: EventLogger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OtpBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPinDisableFlow = arguments?.getBoolean("isPinDisableFlow") ?: false
        // Either a missing key or null arguments falls back to R.id.mainFragment, so this never
        // keeps INITIAL_VALUE after onViewCreated.
        pinNextDestinationId =
            arguments?.getInt("pinNextDestinationId", R.id.mainFragment)
                ?: R.id.mainFragment


        binding.txtCaption.setOnClickListener(FragmentButtonClickListener(this, 4))

        if (isPinDisableFlow) {
            appEvents.tracker.track(BaseEvent(null, "pin_lock_disabled_screen_visit"))
            binding.otpInstructionText.setSubtitleText(R.string.pin_code_disable_enter_title)
        } else {
            appEvents.tracker.track(BaseEvent(null, "app_open_pin_lock"))
            binding.otpInstructionText.setSubtitleText(R.string.pin_code_enter_sub_title)
        }

        binding.otpView.completeAction = PinCheckAction(this)
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (isPinDisableFlow) {
            appEvents.tracker.track(BaseEvent(null, "pin_lock_disabled_validated"))

            // The snackbar is attached to this screen's root and shown just before popBackStack
            // removes the screen.
            progressDialog = showSnackbar(
                binding.root,
                requireContext(),
                getString(R.string.pin_disabled_successfully)
            )
            // Setting userPin to null is the step that turns the lock off. The "pin_disabled"
            // event is logged only after it.
            sharedHelper.userPin = null
            appEvents.tracker.track(BaseEvent(null, "pin_disabled"))
            navController.popBackStack()
            return
        }
        appEvents.tracker.track(BaseEvent(null, "app_open_pin_validated"))
        // popUpTo enterPinFragment with inclusive true removes this screen from the back stack, so
        // Back from the destination skips PIN entry.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.enterPinFragment, true)
            .setEnterAnim(R.anim.fade_in)
            .setExitAnim(R.anim.fade_out)
            .setPopEnterAnim(R.anim.fade_in)
            .setPopExitAnim(R.anim.fade_out)
            .build()
        // Navigation failures are ignored
        try {
            // The destination receives this fragment's own arguments bundle unchanged, including
            // isPinDisableFlow.
            NavHostFragment.findNavController(this)
                .navigate(pinNextDestinationId, arguments, navOptions, null)
        } catch (e: IllegalArgumentException) {
            e.message
        } catch (e: IllegalStateException) {
            e.message
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}
