/*
 * Runs the screen where a PIN is set or reset: once the view is inflated, a boolean argument picks
 * both the analytics event sent and the toolbar heading. The two PIN entry views then get
 * completion actions built around this fragment: the first view gets SetPinConfirmAction and the
 * second gets SetPinMatchAction. appEvents must be assigned before onViewCreated runs, or the
 * lateinit read throws.
 */
package com.tech.bazaar.talnevik.applock.pinlock.view.fragment

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventLogger
import app.databinding2.PinLockBaseBinding
import app.hilt.base.BaseSetPinFragment
import app.hilt.base.SetPinConfirmAction
import app.hilt.base.SetPinMatchAction
import app.ui.click.FragmentButtonClickListener
import com.tech.bazaar.talnevik.R
import lanvono.BaseEvent
import preferences.UserPreferences

class SetPinFragment : BaseSetPinFragment(), Animator.AnimatorListener {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PinLockBaseBinding
    var isNewPinFlow = false
    lateinit var sharedHelper: UserPreferences
    lateinit var appEvents: EventLogger


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PinLockBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Absent arguments or a missing key both give false, so the plain set-PIN flow is the
        // default.
        isNewPinFlow = arguments?.getBoolean("isSetNewPinFlow") ?: false
        if (isNewPinFlow) {
            appEvents.tracker.track(BaseEvent(null, "pin_reset_screen_visit"))
        } else {
            appEvents.tracker.track(BaseEvent(null, "set_pin_lock_screen_visit"))

        }


        binding.toolbar.heading = (
            if (isNewPinFlow) {
                getString(R.string.pin_set_new_code_title)
            } else {
                getString(R.string.pin_code_title)
            })

        binding.toolbar.back.setOnClickListener(FragmentButtonClickListener(this, 5))
        binding.prePinLockView.completeAction = SetPinConfirmAction(this)
        binding.confirmPinLockView.completeAction = SetPinMatchAction(this)
    }


    var firstPin = ""
    var confirmPin = ""


    /**
     * Leaving the screen waits until the animation ends, so the back-stack pop does not cut the
     * animation short.
     */
    override fun onAnimationEnd(animation: Animator) {
        navController.popBackStack()
    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {
    }


    override fun onAnimationRepeat(animation: Animator) {
    }
}
