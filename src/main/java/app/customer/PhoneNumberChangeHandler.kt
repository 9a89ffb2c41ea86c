package app.customer

import app.databinding2.AddCustomerBinding
import app.extensions.clearError as clearErrorOnTextChange

/**
 * Handles phone number text changes. Clears error state and marks edited.
 */
class PhoneNumberChangeHandler(
    private val owner: AddOrUpdateCustomerFragment,
    private val binding: AddCustomerBinding,
) : (String, Int) -> Unit {

    override fun invoke(text: String, count: Int) {
        // Any text change marks the form edited, then the phone number error is cleared.
        owner.isEdited = true
        clearErrorOnTextChange(binding.phoneNumber, binding.editTextPhoneNumber)
    }
}
