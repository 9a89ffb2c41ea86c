package app.hilt.base

import lanvono.BaseEvent
import android.view.View
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.EnterPinFragment
import com.tech.bazaar.talnevik.R

/**
 * Checks the entered PIN against the stored one. A match plays the success animation; a mismatch
 * logs a failure, clears the entry and shows an error.
 */
internal class PinCheckAction
    constructor(private val fragment: EnterPinFragment) :
    () -> Unit {
        override fun invoke()
        {
            with(fragment) {
                val pinMatched = if (binding.prePinLockView.text == sharedHelper.userPin) {
                    binding.confirmPinLockView.binding.run {
                        textViewSubtitle.visibility = View.VISIBLE
                        textViewError.visibility = View.GONE
                    }
                    true
                }
                else {
                    // The event name separates a failed disable attempt from a failed unlock at
                    // app open.
                    if (isPinDisableFlow) {
                        appEvents.tracker.track(BaseEvent(null, "pin_lock_disabled_failure"))
                    } else {
                        appEvents.tracker.track(BaseEvent(null, "app_open_pin_failure"))
                    }

                    binding.prePinLockView.clearPin()
                    binding.confirmPinLockView.setSetError(R.string.pin_code_wrong)
                    false
                }
                if (pinMatched)
                {
                    binding.run {
                        animationView.visibility = View.VISIBLE
                        animationView.c()
                        textViewForgotPin.visibility = View.GONE
                        // The fragment is added as listener on every match, so it gets the
                        // animation callbacks.
                        animationView.K.E.addListener(fragment)
                    }
                }
            }
        }
    } // end of action
