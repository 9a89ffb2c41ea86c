/*
 * Fetches active customers for the given pinned value and posts them to allCustomers.
 */
package collection.viewmodel

import com.tech.bazaar.easykhata.collection.viewmodel.CollectionViewModel

internal suspend fun CollectionViewModel.getAllCustomerWithCollection(pinned: String) {
    allCustomers.postValue(repository.getAllKhataActiveCustomerByDebitAmountWithoutWasooli(pinned))
}
