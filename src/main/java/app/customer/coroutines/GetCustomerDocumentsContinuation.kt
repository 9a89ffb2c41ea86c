/*
 * Emits the sync DAO's documents for the given id into the LiveData scope, using
 * getDocumentsByBusiness.
 */
package app.customer.coroutines

import androidx.lifecycle.LiveDataScope
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel

internal suspend fun CustomerViewModel.getCustomerDocuments(liveDataScope: LiveDataScope<Any?>, customerId: String) {
    liveDataScope.emit(useCase.customerSyncDao.getDocumentsByBusiness(customerId))
}
