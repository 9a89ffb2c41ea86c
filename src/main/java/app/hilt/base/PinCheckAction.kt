/*
 * Checks the PIN typed on the enter-PIN screen against the stored user PIN. On a match it shows
 * the subtitle again, hides the error and plays the lottie animation. On a mismatch it logs a
 * failure event chosen by the flow, clears the input and shows the wrong-PIN error.
 */
package app.hilt.base

import lanvono.BaseEvent
import android.view.View
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.EnterPinFragment
import com.tech.bazaar.talnevik.R

internal class PinCheckAction
    constructor(private val fragment: EnterPinFragment) :
    () -> Unit {
        override fun invoke()
        {
            with(fragment) {
                val pinMatched = if (binding.otpView.text == sharedHelper.userPin) {
                    binding.otpInstructionText.binding.run {
                        textViewSubtitle.visibility = View.VISIBLE
                        textViewError.visibility = View.GONE
                    }
                    true
                }
                else {
                    // The disable flow and the app-open flow log failures under separate event
                    // names.
                    if (isPinDisableFlow) {
                        appEvents.tracker.track(BaseEvent(null, "pin_lock_disabled_failure"))
                    } else {
                        appEvents.tracker.track(BaseEvent(null, "app_open_pin_failure"))
                    }

                    binding.otpView.clearPin()
                    binding.otpInstructionText.setSetError(R.string.pin_code_wrong)
                    false
                }
                if (pinMatched)
                {
                    binding.run {
                        lottieview.visibility = View.VISIBLE
                        lottieview.playAnimation()
                        txtCaption.visibility = View.GONE
                        // The animation callbacks are delivered to the fragment itself.
                        lottieview.addAnimatorListener(fragment)
                    }
                }
            }
        }
    } // end of action
