/*
 * Decides what happens when a contact is picked. It records the typed search keyword, then either
 * adds the contact as a customer or shows an already-exists snackbar.
 */
package app.customer

import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerContactFragment
import app.khata.model.ContactModel
import app.extensions.showSnackbar
import app.model.Status

/**
 * Handles a selected contact: adds it unless an active customer already exists for it.
 */
class ContactDataHandler(private val fragment: CustomerContactFragment) : (ContactModel, Int) -> Any? {

    override fun invoke(contactModel: ContactModel, size: Int): Any? {
        val binding = fragment.binding
        // A null input text skips tracking, but an empty one is still tracked.
        binding.searchView.keywordInput.text?.apply {
            fragment.customerViewModel.trackPhoneSearch(this.toString())
        }
        val availableCustomer = contactModel.availableCustomer
        return if (availableCustomer != null) {
            // An archived match is treated like no match, so the contact is added again. Any other
            // status blocks the add. The returned value is whatever the chosen branch yields.
            if (availableCustomer.status == Status.ARCHIVED) {
                with(CustomerContactFragment) { fragment.addContactCustomer(contactModel) }
            } else {
                // Show customer already exist message
                showSnackbar(
                    binding.root,
                    fragment.context,
                    fragment.getString(R.string.customer_already_exist),
                )
            }
        } else {
            with(CustomerContactFragment) { fragment.addContactCustomer(contactModel) }
        }
    }
}
