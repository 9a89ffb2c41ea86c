/*
 * Saves the given khata customer through the view model's use case.
 */
package app.customer.coroutines

import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.room.entity.KhataCustomer

suspend inline fun CustomerViewModel.updateKhataCustomerJob(customer: KhataCustomer) {
    useCase.updateKhataCustomer(customer)
}
