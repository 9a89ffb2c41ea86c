package com.tech.bazaar.talnevik.customer.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import app.customer.AddCustomerFragmentBase
import app.khata.entity.PartyType
import app.extensions.ViewUtils
import kotlinx.coroutines.launch
import java.util.Date

class AddCustomerFragment : AddCustomerFragmentBase() {

    private var pendingCustomer: KhataCustomer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each value emitted here while a customer is pending is taken as that customer's id.
        // It is set on the entity before the second coroutine starts.
        customerViewModel.toastMessage.observe(viewLifecycleOwner) { customerId ->
            val khataCustomer = pendingCustomer ?: return@observe
            pendingCustomer = null

            khataCustomer.id = customerId

            coroutineScope.launch { AddNewCustomerCoroutine(this@AddCustomerFragment, khataCustomer) }
        }
    }

    override fun submitCustomer() {
        val customerName = ViewUtils.getText(binding.editTextCustomerName)
        val phone = ViewUtils.getText(binding.editTextPhoneNumber)
        saveCustomer(customerName, phone)
    }

    override fun onCustomerSubmitted(
        name: String,
        phone: String,
        khata: Khata?
    ) {
        // With a null khata, khataId and businessId become the text "null", because toString() on
        // a null receiver returns "null". A new customer starts with zero balance and zero advance
        // cash.
        val khataCustomer = KhataCustomer(
            khataId = khata?.id.toString(),
            businessId = khata?.businessId.toString(),
            name = name,
            phone = phone,
            balance = 0.0,
            advanceCash = 0.0,
            createdDate = Date(System.currentTimeMillis()),
            updatedDate = null,
            contactId = null,
            type = PartyType.CUSTOMER
        )

        // Saved in the view model's scope, so the save is not tied to this fragment's view.
        pendingCustomer = khataCustomer
        customerViewModel.addCustomer(khataCustomer)
    }

    override fun getRequestCode(): Int {
        // The navigation action id also serves as the request code.
        return R.id.action_addCustomerFragment_to_customerDetailsFragment
    }
}
