/*
 * Turns the loaded customers into CustomerModel entries on the fragment. It then either hides the
 * result list or builds a fresh CustomerFilterAdapter that holds them in both its full and
 * filtered lists. KeywordChangeHandler, SearchResetAction and EmptyStateObserver reach that
 * adapter through the fragment's customerRecyclerAdapter field, so the field is assigned before
 * any of them is attached.
 */
package app.customer

import app.contact.adapter.CustomerFilterAdapter
import app.extensions.setOnTextChanged as addTextChangedListener
import app.extensions.hide
import app.extensions.show
import app.extensions.textOf as textValue
import com.tech.bazaar.talnevik.customer.view.fragment.SearchCustomerFragment
import com.tech.bazaar.talnevik.home.model.CustomerModel
import com.tech.bazaar.talnevik.room.entity.CustomerWithDocument

/**
 * Fills the search list of [com.tech.bazaar.talnevik.customer.view.fragment.SearchCustomerFragment]
 * with the loaded customers and wires up filtering.
 */
class CustomersLoadedHandler(private val fragment: SearchCustomerFragment) :
    Function1<List<CustomerWithDocument>, Unit> {
    override fun invoke(customers: List<CustomerWithDocument>) {
        // Clearing first makes a repeated call replace the list instead of appending to it.
        fragment.customers.clear()
        customers.forEach {
            val customer = it.khataCustomer
            fragment.customers.add(CustomerModel(it.document, customer))
        }

        fragment.binding.searchView.keywordInput.post {
            fragment.searchHelper().showKeyboard()
        }

        // With no customers, only the list is hidden; no adapter, keyword listener or remove
        // action is set up in that case.
        if (fragment.customers.isEmpty()) {
            fragment.binding.recyclerViewSearchCustomer.hide()
        } else {
            fragment.binding.recyclerViewSearchCustomer.show()

            fragment.customerRecyclerAdapter = CustomerFilterAdapter()
            fragment.customerRecyclerAdapter.customers.clear()
            fragment.customerRecyclerAdapter.filteredCustomers.clear()
            fragment.customerRecyclerAdapter.customers.addAll(fragment.customers)
            fragment.customerRecyclerAdapter.filteredCustomers.addAll(fragment.customers)
            fragment.customerRecyclerAdapter.onItemClickListener = SearchCustomerSelectionHandler(fragment)

            val keyword = fragment.binding.searchView.keywordInput.textValue()
            // Filtering with the text already in the input keeps a typed keyword applied to the
            // new adapter.
            fragment.customerRecyclerAdapter.filter.filter(keyword)

            fragment.binding.searchView.keywordInput.addTextChangedListener(KeywordChangeHandler(fragment))
            fragment.binding.searchView.setRemoveAction = SearchResetAction(fragment)

            fragment.customerRecyclerAdapter.registerAdapterDataObserver(EmptyStateObserver(fragment))
            fragment.binding.recyclerViewSearchCustomer.setHasFixedSize(true)
            fragment.binding.recyclerViewSearchCustomer.adapter = fragment.customerRecyclerAdapter
        }
    }
}
