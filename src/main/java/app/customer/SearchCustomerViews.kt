package app.customer

import app.contact.adapter.CustomerFilterAdapter
import app.databinding2.CustomerSearchBaseBinding
import app.extensions.focusAndShowKeyboard
import com.tech.bazaar.talnevik.base.widget.LanvonoSearchView
import com.tech.bazaar.talnevik.customer.view.fragment.SearchCustomerFragment
import com.tech.bazaar.talnevik.home.model.CustomerModel

/* The search screen's parts under the names its handlers use. */
val CustomerSearchBaseBinding.recyclerViewSearchCustomer get() = recyclerCustomers

var SearchCustomerFragment.customerRecyclerAdapter: CustomerFilterAdapter
    get() = customerFilterAdapter
    set(value) { customerFilterAdapter = value }

var CustomerFilterAdapter.onItemClickListener: ((CustomerModel, Int) -> Any)?
    get() = onItemClick
    set(value) { onItemClick = value }

/** The screen's search box. */
fun SearchCustomerFragment.searchHelper(): LanvonoSearchView = binding.searchView

fun LanvonoSearchView.showKeyboard() = keywordInput.focusAndShowKeyboard()

/** Back to the whole list: the keyword is cleared (which re-filters the list). */
fun LanvonoSearchView.reset() {
    if (!keywordInput.text.isNullOrEmpty()) keywordInput.setText("")
}
