/*
 * Compares the confirmation entry with the first PIN on the set-PIN screen. A match saves the PIN,
 * turns fingerprint off, shows the PIN-set title and plays the animation with the fragment as its
 * listener. A mismatch clears and reopens the confirm input and shows an error and the re-enter
 * title.
 */
package app.hilt.base

import lanvono.BaseEvent
import android.view.View
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.SetPinFragment

internal class SetPinMatchAction
    constructor(private val fragment: SetPinFragment) : () -> Unit {
    override fun invoke()
    {
        fragment.run {
            confirmPin = binding.confirmPinLockView.text
            // firstPin is set by SetPinConfirmAction, so that action must run before this one.
            if (firstPin == confirmPin) {
                sharedHelper.userPin = confirmPin
                sharedHelper.fingerPrintEnabled = false
                binding.textViewTitle.text = this@run.getString(R.string.pin_code_set)
                binding.animationView.visibility = View.VISIBLE
                binding.textViewError.visibility = View.GONE
                binding.animationView.playAnimation()
                binding.animationView.addAnimatorListener(fragment)

                // Only first-time setup logs pin_lock_enabled; a reset logs nothing here.
                if (!isNewPinFlow) {
                    appEvents.tracker.track(BaseEvent(null, "pin_lock_enabled"))
                }
            } else {
                binding.confirmPinLockView.clearPin()
                binding.confirmPinLockView.showKeyboard()
                binding.textViewError.visibility = View.VISIBLE
                binding.textViewError.text = this@run.getString(R.string.pin_code_not_match)
                binding.textViewTitle.text = this@run.getString(R.string.pin_code_re_enter)
            }
        }
    } // end of action
}
