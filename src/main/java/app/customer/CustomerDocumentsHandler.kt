/*
 * Shows a customer's picture in the details toolbar by binding the first of the given documents,
 * together with the customer's name for the initials view.
 */
package app.customer

import app.extensions.CustomerImageBinder
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.room.entity.KhataCustomer

class CustomerDocumentsHandler(private val fragment: CustomerDetailsFragment,private val customer:KhataCustomer):(List<Document>)-> Unit {
    override fun invoke(p1: List<Document>) {
        // An empty list gives null instead of letting first() throw, and that null is passed
        // straight to the binder.
        val document = if (p1.isNotEmpty()) p1.first() else null
        val toolbar = fragment.binding.toolbar
        CustomerImageBinder.bind(toolbar.binding.customerImage, document, toolbar.binding.textViewInitials, customer.name)
    }

}
