/*
 * Loads the active customers of one khata that match a transaction filter and a contact type, and
 * posts them to customers as CustomerModel items. While a fetch sync is running, it posts an empty
 * list and logs an analytics event instead of querying.
 */
package app.customer.coroutines

import app.khata.model.ContactType
import app.khata.sync.FetchState
import app.khata.model.TransactionFilter
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.home.model.CustomerModel

internal suspend fun CustomerViewModel.getAllCustomerWithFilter(
    filterType: TransactionFilter,
    customerType: ContactType,
    khataId: String
) {
    // isProcessing mirrors the sync state, so it is true exactly when the query is skipped.
    val isSyncing = syncFetchUseCase.syncStatus.value == FetchState.FETCHING
    isProcessing.value = isSyncing
    // While a sync is running the list is cleared instead of queried
    if (isSyncing) {
        customers.postValue(emptyList())
        analytics.trackEventWithParams(linkedMapOf("EKA_businessId" to (userRepository.business?.businessKey ?: "")), "Lanvono")
        return
    }
    // ContactType.ALL selects the amount-only queries, and any other type is added as a second
    // filter. For example, CREDIT with a specific type goes to
    // getAllKhataActiveCustomerByCreditAmountAndCustomerType.
    val customerList = when {
        filterType == TransactionFilter.ALL && customerType == ContactType.ALL ->
            useCase.getAllKhataActiveCustomer(khataId)
        filterType == TransactionFilter.CLEAR && customerType == ContactType.ALL ->
            useCase.getAllKhataActiveCustomerByClearAmount(khataId)
        filterType == TransactionFilter.CREDIT && customerType == ContactType.ALL ->
            useCase.getAllKhataActiveCustomerByCreditAmount(khataId)
        filterType == TransactionFilter.DEBIT && customerType == ContactType.ALL ->
            useCase.getAllKhataActiveCustomerByDebitAmount(khataId)
        filterType == TransactionFilter.ALL ->
            useCase.getAllKhataActiveCustomerAndCustomerType(khataId, customerType)
        filterType == TransactionFilter.CLEAR ->
            useCase.getAllKhataActiveCustomerByClearAmountAndCustomerType(khataId, customerType)
        filterType == TransactionFilter.CREDIT ->
            useCase.getAllKhataActiveCustomerByCreditAmountAndCustomerType(khataId, customerType)
        filterType == TransactionFilter.DEBIT ->
            useCase.getAllKhataActiveCustomerByDebitAmountAndCustomerType(khataId, customerType)
        else -> null
    }
    // A null list, from the use case or an unmatched filter, leaves the previous customers value
    // in place. postValue allows this to run off the main thread.
    customerList?.let { list ->
        customers.postValue(
            list.map { item ->
                CustomerModel(item.document, item.khataCustomer)
            }
        )
    }
}
