package app.customer

import app.databinding2.AddCustomerBinding
import extensions.hideView
import extensions.showView

/**
 * Shows or hides the phone number layout as the phone number text changes.
 */
class PhoneInputWatcher(private val binding: AddCustomerBinding) : (String, Int) -> Unit {

    override fun invoke(text: String, count: Int) {
        // Shown only while count is positive; a count of zero hides the layout.
        if (count > 0) showView(binding.phoneNumber)
        else hideView(binding.phoneNumber)
    }
}
