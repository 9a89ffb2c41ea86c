package app.customer

import app.databinding2.AddCustomerBinding
import app.extensions.ViewUtils.hide as hideView
import app.extensions.ViewUtils.show as showView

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
