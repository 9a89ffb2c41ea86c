/*
 * Deletes the stored customer document with the given key through the sync DAO.
 */
package app.customer.coroutines

import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel

internal suspend fun CustomerViewModel.deleteCustomerDocument(documentKey: String) {
    useCase.customerSyncDao.deleteDocument(documentKey)
}
