package app.customer

import com.tech.bazaar.talnevik.home.model.CustomerModel

/** A search query matches a customer whose name or phone number contains it, ignoring case. */
fun CustomerModel.matchesCustomer(query: String): Boolean =
    data.name.contains(query, ignoreCase = true) || data.phone?.contains(query, ignoreCase = true) == true
