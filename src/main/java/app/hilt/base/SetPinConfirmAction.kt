/*
 * Moves the set-PIN screen from first entry to confirmation. It changes the title, swaps the first
 * PIN view for the confirm view with its keyboard, saves the first PIN in firstPin and logs either
 * a reset or a set visit event.
 */
package app.hilt.base

import lanvono.BaseEvent
import app.extensions.hide
import app.extensions.show
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.SetPinFragment

internal class SetPinConfirmAction
    constructor(private val fragment: SetPinFragment) : () -> Unit {
    override fun invoke()
    {
        fragment.run {
            binding.textViewTitle.text = this@run.getString(R.string.pin_code_confirmation)

            binding.prePinLockView.hide()
            binding.confirmPinLockView.show()
            binding.confirmPinLockView.showKeyboard()
            // SetPinMatchAction compares the confirmed entry against this value.
            firstPin = binding.prePinLockView.text

            if (isNewPinFlow) {
                appEvents.tracker.track(BaseEvent(null, "reset_pin_lock_confirmation_screen_visit"))
            } else {
                appEvents.tracker.track(BaseEvent(null, "set_pin_lock_confirmation_screen_visit"))
            }
        }
    }
}
