/*
 * Syncs the one document through the use case and only afterwards updates the given khata
 * customer.
 */
package app.customer.coroutines

import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.room.entity.KhataCustomer

suspend inline fun CustomerViewModel.updateCustomerDocumentJob(
    document: Document,
    customer: KhataCustomer
) {
    with(useCase) {
        syncCustomers(documents = listOf(document))
        updateKhataCustomer(updatedCustomer = customer)
    }
}
