package app.customer

import app.databinding2.AddCustomerBinding
import app.extensions.clearError as clearErrorOnTextChange

/**
 * Handles customer name text changes. Clears error state and marks edited.
 */
class CustomerNameChangeHandler(
    private val owner: AddOrUpdateCustomerFragment,
    private val binding: AddCustomerBinding,
) : (String, Int) -> Unit {

    override fun invoke(text: String, count: Int) {
        // Any text change marks the form edited, even one that empties the field.
        owner.isEdited = true
        clearErrorOnTextChange(binding.customerName, binding.editTextCustomerName)
    }
}
