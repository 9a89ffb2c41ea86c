/*
 * Edit screen for an existing customer or supplier. Setup titles the toolbar and preselects the
 * party-type radio button. Submitting saves the typed name and phone, or just goes back when
 * nothing was edited. Changed details are written into the held customer, saved through the view
 * model and returned after a short wait.
 */
package com.tech.bazaar.talnevik.customer.view.fragment

import android.os.Bundle
import android.view.View
import com.tech.bazaar.talnevik.R
import app.customer.UpdateCustomerCheckListener
import app.customer.UpdateCustomerFragmentBase
import app.extensions.popBackStackSafely as goBack
import app.extensions.show
import app.extensions.textOf as textValue
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.khata.entity.PartyType

class UpdateCustomerFragment : UpdateCustomerFragmentBase() {
    override fun getRequestCode(): Int {
        return R.id.action_updateCustomerFragment_to_customerDetailsFragment
    }

    override fun submitCustomer() = if (isEdited) {
        val name: String = binding.editTextCustomerName.textValue()
        val phoneNumber: String = binding.editTextPhoneNumber.textValue()
        saveCustomer(name, phoneNumber)
    } else goBack()

    override fun onCustomerDetailsChanged(name: String, phone: String) {
        // Does nothing when customer is null.
        customer?.let {
            it.name = name
            it.phone = phone
            it.syncStatus = false
            it.customerType = if (binding.customerRadioButton.isChecked) PartyType.CUSTOMER else PartyType.SUPPLIER
            // The result is returned only once the update job completes; the 100 ms wait runs in
            // lifecycleScope, so it is cancelled if the fragment is destroyed first.
            customerViewModel.updateExistingKhataCustomerWithEvents(it).invokeOnCompletion { _ ->
                lifecycleScope.launch {
                    delay(100)
                    returnCustomerResult(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.heading = getString(R.string.update_karein_text)
        binding.radioGroup.show()
        // A null customer or type also selects the customer button.
        if (customer?.customerType == PartyType.SUPPLIER) {
            binding.supplierRadioButton.setChecked(true)
        } else {
            binding.customerRadioButton.setChecked(true)
        }
        // Attached after the preselection, so those setChecked calls do not reach the listener.
        binding.radioGroup.setOnCheckedChangeListener(UpdateCustomerCheckListener(this))
    }
}
