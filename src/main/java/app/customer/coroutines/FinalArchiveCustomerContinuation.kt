/*
 * Hands the customer to the use case for final archiving together with its transactions.
 */
package app.customer.coroutines

import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.room.entity.KhataCustomer

internal suspend fun CustomerViewModel.finalArchiveCustomerWithTransactions(khataCustomer: KhataCustomer) {
    useCase.finalArchiveCustomerWithTransactions(khataCustomer)
}
