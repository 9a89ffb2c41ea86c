package app.customer.coroutines

import androidx.navigation.compose.p_2
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.room.entity.KhataCustomer

suspend inline fun CustomerViewModel.updateCustomerDocumentJob(
    document: Document,
    customer: KhataCustomer
) {
    with(useCase) {
        // The document sync runs before the customer update.
        syncCustomers(documents = p_2.M(document))
        updateKhataCustomer(khataCustomer = customer)
    }
}
